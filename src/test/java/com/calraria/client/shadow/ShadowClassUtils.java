package com.calraria.client.shadow;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its route tables by listing the classes of the app's dex files. Under Robolectric
 * there is no dex, so that listing comes back empty and no route, interceptor or provider is
 * registered. This shadow lists the same names from the class path instead: every class in the
 * package or below it (what LogisticsCenter then sorts by the "ARouter$$Root", "$$Interceptors"
 * and "$$Providers" prefixes), found through ClassLoader.getResources in folders and jars.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws IOException {
    Set<String> classNames = new HashSet<>();
    String path = packageName.replace('.', '/');
    ClassLoader loader = ShadowClassUtils.class.getClassLoader();
    Enumeration<URL> resources = loader.getResources(path);
    while (resources.hasMoreElements()) {
      URL url = resources.nextElement();
      if ("file".equals(url.getProtocol())) {
        addFolder(new File(URLDecoder.decode(url.getPath(), "UTF-8")), packageName, classNames);
      } else if ("jar".equals(url.getProtocol())) {
        URLConnection connection = url.openConnection();
        connection.setUseCaches(false);
        try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
          Enumeration<JarEntry> entries = jar.entries();
          while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(path + "/") && name.endsWith(".class")) {
              classNames.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
            }
          }
        }
      }
    }
    return classNames;
  }

  private static void addFolder(File folder, String packageName, Set<String> classNames) {
    File[] files = folder.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      String name = file.getName();
      if (file.isDirectory()) {
        addFolder(file, packageName + "." + name, classNames);
      } else if (name.endsWith(".class")) {
        classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
      }
    }
  }
}
