package com.quavotia.taxidriver.databinding;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.quavotia.taxidriver.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout that a binding class reads holds the views, ids and types that the binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Scans every compiled binding class in this package and calls its static
     * inflate(LayoutInflater). Any resource, id or view type that the binding expects and its
     * layout lacks then fails here.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Set<String> names = new TreeSet<>();
        // Reads each classpath root that holds this package as a directory. The TreeSet drops
        // names found under more than one root and keeps the report in a fixed order.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/quavotia/taxidriver/databinding"))) {
            names.addAll(Arrays.asList(Objects.requireNonNull(new File(url.toURI()).list())));
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Nested classes such as FooBinding$1.class and other files end otherwise, so they are
            // skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                // A binding without inflate(LayoutInflater) throws NoSuchMethodException. It is
                // not caught here, so it fails the test at once.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                // The layout name is used only for the report. For example, ActivityMainBinding
                // becomes activity_main.
                String layout = binding.getSimpleName().replace("Binding", "")
                        .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                // The innermost cause is both the one reported and the one checked for a missing
                // resource.
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                if (!readsAMapOwnResources(cause)) failures.add(layout + ": " + cause);
            }
        }
        // Failures are gathered first, so a single run lists every broken layout.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Keeps the first assert from passing when the scan finds no binding at all.
        assertTrue("no binding class was built", inflated > 0);
    }

    /** AMap's navigation views read resources that AMap ships inside its own package, which the host lacks. */
    private static boolean readsAMapOwnResources(Throwable cause) {
        // Only a missing resource thrown from within com.amap.api.navi frames is forgiven; any
        // other error still fails.
        if (!(cause instanceof Resources.NotFoundException)) return false;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().startsWith("com.amap.api.navi.")) return true;
        }
        return false;
    }
}
