/*
 * Returns the ViewModel stored under the key when it has the requested class; otherwise it creates
 * one through ViewModelFactories, with the key placed in the extras, and stores it under that key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel.keys.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelResolver(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelKeys.canonicalKey(modelClass)): T {
        // Перевіряємо, чи вже є ViewModel з цим ключем
        val viewModel = store.get(key)
        // isInstance is false for null and for a model of another class, so both cases fall
        // through, and the new model replaces whatever the key held.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) factory.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST") return viewModel as T
        }
        // Немає існуючої - створюємо нову ViewModel
        return ViewModelFactories.create(factory, modelClass, MutableCreationExtras(extras).also { it[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key }).also { store.put(key, it) }
    }
}
