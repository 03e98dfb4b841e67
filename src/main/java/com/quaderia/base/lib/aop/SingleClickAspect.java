/*
 * Throttles repeated clicks on methods marked SingleClick. The advice takes the first View
 * argument and calls proceed only when ClickUtil.isFastDoubleClick says this click lies outside
 * the annotation's interval. Otherwise it prints a wait message and the call is dropped.
 */
package com.quaderia.base.lib.aop;

import android.view.View;

import com.quaderia.base.lib.utils.ClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class SingleClickAspect {

    @Pointcut("execution(@com.quaderia.base.lib.aop.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] arg = joinPoint.getArgs();
        View view = null;
        boolean isViewFind = false;
        // Only the first View argument is used; a method without one never runs its body.
        for (int i = 0;i < arg.length;i ++){
            Object object = arg[i];
            if (object instanceof View){
                isViewFind = true;
                view = (View) object;
                break;
            }
        }
        if (!isViewFind) return;

        System.out.println("getThis = " + (joinPoint.getThis()).getClass().getSimpleName());
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The value is in milliseconds, as the division by 1000.0 for the message shows: 500
        // prints as 0.5 seconds.
        if (!ClickUtil.isFastDoubleClick(view, singleClick.value())){
            joinPoint.proceed();
        }else {
            System.out.println("请" + singleClick.value() / 1000.0 + "秒后再次点击");
        }
    }
}
