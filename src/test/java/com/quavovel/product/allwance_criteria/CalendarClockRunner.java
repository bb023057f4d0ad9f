package com.quavovel.product.allwance_criteria;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Runs tests with Calendar.getInstance() in the instrumented classes (@Config(instrumentedPackages))
 * reading Robolectric's clock, which the test sets with SystemClock.setCurrentTimeMillis: the JDK reads
 * System.currentTimeMillis itself, where Robolectric does not shadow it.
 */
public class CalendarClockRunner extends RobolectricTestRunner {

    public CalendarClockRunner(Class<?> test) throws InitializationError {
        super(test);
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
        interceptors.add(new CalendarInterceptor());
        return interceptors;
    }

    /** Made again in the sandbox, where ShadowSystem holds the test's clock. */
    public static class CalendarInterceptor extends Interceptor {

        public CalendarInterceptor() {
            super(new MethodRef(Calendar.class, "getInstance"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            throw new UnsupportedOperationException(signature.toString());
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            return type.parameterCount() > 0 ? MethodHandles.publicLookup().findStatic(Calendar.class, name, type)
                    : MethodHandles.publicLookup().findStatic(CalendarInterceptor.class, "now", type);
        }

        public static Calendar now() {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(ShadowSystem.currentTimeMillis());
            return now;
        }
    }
}
