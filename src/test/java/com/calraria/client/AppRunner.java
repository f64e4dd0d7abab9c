package com.calraria.client;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric creates the Application before it builds the test: initialise the test class first,
 * so that AppTest's stub server is up and the app pointed at it when CalraRiaApplication starts.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> test = bootstrappedMethod.getDeclaringClass();
        Class.forName(test.getName(), true, test.getClassLoader());
        Method point = Class.forName(AppTest.class.getName(), true, test.getClassLoader())
                .getDeclaredMethod("pointTheAppAtTheServer");
        point.setAccessible(true);
        point.invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
