/*
 * Finds every view-binding class by walking the module's source tree and loads each one by name.
 * It inflates each binding's layout under the app theme, then checks that the root and every
 * public final instance field are set. inflate tries the static entry points a binding may offer
 * in turn, so regular, merge and bind-only bindings all go through one loop.
 */
package com.dranotro.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dranotro.android.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class BindingsInflateTest {

    /** Every binding of the project (src/main/java) inflates its layout under the app's theme with all its views. */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The theme wrapper lets layouts resolve the app's theme attributes while they inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Path src = Paths.get("src/main/java");
        List<String> names;
        try (Stream<Path> files = Files.walk(src)) {
            // Paths relative to the working directory become class names. For example,
            // com/a/databinding/HintBinding.java turns into com.a.databinding.HintBinding.
            names = files.map(p -> src.relativize(p).toString())
                    .filter(p -> p.matches(".*/databinding/\\w+Binding\\.(java|kt)"))
                    .map(p -> p.substring(0, p.lastIndexOf('.')).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
        // This lower bound makes a wrong working directory or an empty walk fail instead of
        // checking nothing.
        assertTrue(names.size() > 140);
        for (String name : names) {
            Class<?> type = Class.forName(name);
            ViewBinding binding = inflate(type, inflater, context);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /** The static inflate: unattached, into a FrameLayout for a merge layout; bind-only ones on their layout by name. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context) throws Exception {
        try {
            // Regular layouts are inflated with no parent and without attaching.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
        } catch (NoSuchMethodException ignored) {
        }
        try {
            // Merge layouts need a parent, so a new FrameLayout is passed.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, new FrameLayout(context));
        } catch (NoSuchMethodException ignored) {
        }
        // The layout name comes from the class name. ListItemNewsBinding becomes ListItemNews,
        // then List_Item_News, then list_item_news.
        String layout = type.getSimpleName().replaceAll("Binding$", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        Method bind = type.getMethod("bind", View.class);
        return (ViewBinding) bind.invoke(null, inflater.inflate(id, new FrameLayout(context), false));
    }
}
