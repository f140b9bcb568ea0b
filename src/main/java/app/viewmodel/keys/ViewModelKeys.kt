package app.viewmodel.keys

import kotlin.reflect.KClass

/** The default store key of ViewModelProvider, so that both find the same models. */
object ViewModelKeys {
    fun canonicalKey(modelClass: KClass<*>): String {
        val name = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
    }
}
