/*
 * Two AspectJ advices wrap methods according to their annotation. For methods marked
 * MethodExecuteTime, one advice measures wall-clock milliseconds around the call and logs the
 * result at verbose level. For methods marked MethodExecuteLog, the other logs the method name
 * before running it, returns its result and rethrows any throwable unchanged. The rethrow uses a
 * generic cast so that a checked exception can leave a method that declares none.
 */
package com.quaderia.base.lib.aop;

import android.util.Log;

import com.quaderia.base.lib.utils.Logger;

import java.lang.reflect.Method;
import java.util.Locale;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class MethodExecuteTimeAspect {

    @Pointcut("execution(@com.quaderia.base.lib.aop.MethodExecuteTime * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // Timing starts before the reflection lookup, so the logged figure includes that overhead
        // as well as the method body.
        long startTime = System.currentTimeMillis();
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        // If the annotation cannot be read at run time, the advice returns without calling
        // proceed, so the method body does not run.
        if (!method.isAnnotationPresent(MethodExecuteTime.class)) {
            return;
        }
        joinPoint.proceed();
        Log.v("Method Time", String.format(Locale.getDefault()
                , "%s[%s] executed with %d ms.",
                (joinPoint.getThis() != null ? joinPoint.getThis().getClass()
                        : method.getDeclaringClass()).getSimpleName(), method.getName(),
                (System.currentTimeMillis() - startTime)));
    }


    @Pointcut("execution(@com.quaderia.base.lib.aop.MethodExecuteLog * *(..))")
    public void methodExecLog() {
    }

    @Around("methodExecLog()")
    public Object whenMethodCalled(ProceedingJoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        Logger.v(method.getName() + " exected.");

        try {
            // Any throwable from the method is printed and then rethrown to the caller.
            return joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // With T bound to RuntimeException the compiler treats the throw as unchecked, and
            // because the cast is erased the original throwable is thrown as it is.
            MethodExecuteTimeAspect.<RuntimeException>rethrow(throwable);
        }
        // Never reached, since rethrow always throws; the compiler still requires a return here.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
