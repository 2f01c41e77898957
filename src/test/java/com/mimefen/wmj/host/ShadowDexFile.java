/*
 * Replaces DexFile under Robolectric, so that ARouter's scan for route classes finds them on the
 * host class path instead of in an APK's dex. Construction and closing do nothing. entries lists
 * every class under the routes package, whether it is found in a jar or in a class directory.
 */
package com.mimefen.wmj.host;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the dex listing of dalvik.system.DexFile, which ARouter's ClassUtils reads to
 * find its route classes: lists package com.alibaba.android.arouter.routes from the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Does nothing, so a DexFile can be made for any path, even one with no file behind it.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws java.io.IOException {
        // Goes through the shadowed constructor, so no dex is read and the output path and flags
        // are ignored.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Vector<String> names = new Vector<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            // Jar resources are read as whole jars and filtered by prefix. Directory resources
            // list only their own entries, each prefixed with the package path.
            if ("jar".equals(url.getProtocol())) {
                for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    add(names, entry.getName());
                }
            } else {
                for (String name : new File(url.toURI()).list()) {
                    add(names, ROUTES + "/" + name);
                }
            }
        }
        return names.elements();
    }

    private static void add(Vector<String> names, String path) {
        // Converts a path to a class name. For example,
        // "com/alibaba/android/arouter/routes/Foo.class" becomes
        // "com.alibaba.android.arouter.routes.Foo", with the six characters of ".class" removed.
        // Entries that are not class files are skipped.
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
