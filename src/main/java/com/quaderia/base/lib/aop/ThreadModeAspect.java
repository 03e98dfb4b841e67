/*
 * Dispatches methods marked RunOnThread according to the annotation's ThreadMode. MAIN runs the
 * body on whatever thread called it. BACKGROUND submits the body to the shared pool from
 * CommonConfig and returns immediately. Any other value logs an error and skips the body.
 */
package com.quaderia.base.lib.aop;

import com.quaderia.base.CommonConfig;
import com.quaderia.base.lib.utils.Logger;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class ThreadModeAspect {

    @Pointcut("execution(@com.quaderia.base.lib.aop.RunOnThread * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        if (!method.isAnnotationPresent(RunOnThread.class)) {
            return;
        }
        RunOnThread runOnThread = method.getAnnotation(RunOnThread.class);
        if (runOnThread.value() == ThreadMode.MAIN){
            // No thread switch happens; "MAIN" runs in the caller's thread even when that is a
            // background thread.
            joinPoint.proceed();
        } else if (runOnThread.value() == ThreadMode.BACKGROUND) {

            // The caller gets neither a result nor an exception; joinPoint is final so the
            // anonymous task can capture it.
            CommonConfig.getThreadPoolExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        joinPoint.proceed();
                    } catch (Throwable throwable) {
                        // Failures inside the task are only printed, and the Future returned by
                        // submit is discarded.
                        throwable.printStackTrace();
                    }
                }
            });
        }else {
            Logger.e("Thread Mode error.");
        }
    }

}
