package com.quavovel.product.intranet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates every layout through its binding class, under an AppCompat activity with the app
 * theme. A binding throws when a view it binds is missing (NullPointerException) or has another
 * type (ClassCastException), so this fails on any layout that does not hand over its views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsThroughItsBindingClass() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        for (String name : names) {
            Class<?> bindingClass = Class.forName(BindingLayoutsTest.class.getPackage().getName() + "." + name);
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            try {
                Object binding = inflate.invoke(null, inflater);
                View root = (View) bindingClass.getMethod("getRoot").invoke(binding);
                if (root == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertEquals(226, names.size());
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static TreeSet<String> bindingClassNames() throws Exception {
        String path = BindingLayoutsTest.class.getPackage().getName().replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        for (URL url : java.util.Collections.list(BindingLayoutsTest.class.getClassLoader().getResources(path))) {
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith("Binding.class") && !fileName.contains("$")) {
                    names.add(fileName.substring(0, fileName.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
