/*
 * Checks that ViewModelResolver returns the model stored under a key when it has the requested
 * class, and otherwise asks its factory, passes the key as VIEW_MODEL_KEY and stores the new model
 * under it. The factory writes down the key it is given, so the test can tell creation from reuse.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.keys.ViewModelKeys;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;

public class ViewModelResolverTest {
    public static class CounterModel extends ViewModel {
    }

    public static class OtherModel extends ViewModel {
    }

    @Test
    public void returnsTheStoredModelElseCreatesOne() {
        String[] createdUnder = new String[1];
        // It returns a CounterModel whatever class is asked for, which is enough here since only
        // CounterModel is requested.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                createdUnder[0] = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
                return (T) new CounterModel();
            }
        };
        ViewModelStore store = new ViewModelStore();
        KClass<CounterModel> modelClass = JvmClassMappingKt.getKotlinClass(CounterModel.class);
        String key = ViewModelKeys.INSTANCE.canonicalKey(modelClass);
        // A model of the wrong class sits under the key first, so the first lookup must replace
        // it.
        store.put(key, new OtherModel());
        ViewModelResolver resolver = new ViewModelResolver(store, factory, CreationExtras.Empty.INSTANCE);

        // A model of another class under the key is replaced.
        CounterModel created = resolver.getViewModel(modelClass, key);
        assertEquals(key, createdUnder[0]);
        assertSame(created, store.get(key));

        // Reset so a second call that reuses the stored model leaves it null.
        createdUnder[0] = null;
        assertSame(created, resolver.getViewModel(modelClass, key));
        assertEquals(null, createdUnder[0]);
        // The key is lifecycle's own, so a ViewModelProvider on the same store finds the model.
        assertSame(created, new ViewModelProvider(store, factory).get(CounterModel.class));
        assertTrue(store.keys().contains(key));
    }
}
