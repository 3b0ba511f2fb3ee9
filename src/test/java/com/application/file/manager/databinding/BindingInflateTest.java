/*
 * Lists the source files in the databinding package and, for each one, loads the class of the same
 * name and calls its static inflate(LayoutInflater) with an inflater themed by AppTheme. Failures
 * are collected with their innermost cause and reported together, and the count check confirms
 * that each binding gave a root.
 */
package com.application.file.manager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.application.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every checked-in binding inflates its layout and finds each view it requires. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A relative path, read from the working directory; every file in it must be a .java
        // source for a class of this package.
        File folder = new File("src/main/java/com/application/file/manager/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : folder.list()) {
            // For example, EzLayoutStdBinding.java gives
            // com.application.file.manager.databinding.EzLayoutStdBinding.
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + file.replace(".java", ""));
            try {
                ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(inflated.getRoot());
                count++;
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate threw, so the chain is followed to its innermost
                // cause, such as the NullPointerException a binding raises for a missing required
                // view.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Comparing with "" puts every failure into the assertion message.
        assertEquals("", String.join("\n", failures));
        assertEquals(folder.list().length, count);
    }
}
