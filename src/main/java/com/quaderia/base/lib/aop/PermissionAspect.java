/*
 * Guards methods annotated NeedPermission behind Android runtime permissions and replays them once
 * the permissions are granted. The first advice runs the method at once when the host BaseFragment
 * or BaseActivity already holds every listed permission. Otherwise it asks PermissionUtil to
 * request them under the annotation's requestCode and skips the call. The second advice intercepts
 * any onAllPermissionsGranted method, takes the first Integer argument as the request code, and
 * reflectively calls the NeedPermission method on the same object whose requestCode matches. The
 * requestCode is therefore the only link between a request and its deferred call.
 */
package com.quaderia.base.lib.aop;

import android.content.Context;
import android.util.Log;

import com.quaderia.base.lib.base.BaseActivity;
import com.quaderia.base.lib.base.BaseFragment;
import com.quaderia.base.lib.utils.PermissionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class PermissionAspect {

    @Pointcut("execution(@com.quaderia.base.lib.aop.NeedPermission * *(..))")
    public void methodNeedPermission() {
    }

    @Around("methodNeedPermission()")
    public void aroundRequestPermission(ProceedingJoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        // Returns without proceeding, so an annotation that cannot be read means the body never
        // runs.
        if (!method.isAnnotationPresent(NeedPermission.class)) {
            return;
        }
        NeedPermission needPermission = method.getAnnotation(NeedPermission.class);
        String[] permissions = needPermission.value();
        int requestCode = needPermission.requestCode();
        // An empty permission list skips the method entirely rather than running it.
        if (permissions.length <= 0) return;
        Object object = joinPoint.getThis();
        if (object instanceof BaseFragment) {
            if (!PermissionUtil.hasPermissions(((BaseFragment) object).getContext(), permissions)) {
                // The request is issued through the fragment or activity object itself, so the
                // grant callback arrives on that same object.
                PermissionUtil.requestPermissions(object, requestCode, permissions);
            } else {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    rethrow(throwable);
                }
            }
        } else if (object instanceof BaseActivity) {
            // The cast relies on BaseActivity being a Context.
            if (!PermissionUtil.hasPermissions(((Context) object), permissions)) {
                PermissionUtil.requestPermissions(object, requestCode, permissions);
            } else {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    rethrow(throwable);
                }
            }
        } else {
            // Any other host only logs here; the annotated method does not run.
            Log.e("NeedPermission ERROR", "NeedPermission Annotation can only be used in BaseFragment or BaseActivity.");
        }

    }

    /**
     * RuntimeException and Error pass through unchanged; checked throwables are wrapped in a
     * RuntimeException because the advice declares no throws clause.
     */
    private static void rethrow(Throwable throwable) {
        if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
        if (throwable instanceof Error) throw (Error) throwable;
        throw new RuntimeException(throwable);
    }

    @Pointcut("execution(* *..onAllPermissionsGranted(..))")
    public void permissionCallback() {
    }

    @Around("permissionCallback()")
    public void aroundPermissionCallback(ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        // Only the first Integer argument counts: for arguments (5, list) the code is 5; with no
        // Integer it stays -1.
        int requestCode = -1;
        for (Object obj : args) {
            if (obj instanceof Integer) {
                requestCode = (int) obj;
                break;
            }
        }
        // A code of 0 or below skips the replay and just runs the original callback.
        if (requestCode > 0) {
            Object object = joinPoint.getThis();
            Class clazz = object.getClass();
            // getDeclaredMethods sees only the object's own class, so a NeedPermission method
            // inherited from a superclass is not matched.
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(NeedPermission.class)){
                    if (method.getAnnotation(NeedPermission.class).requestCode() == requestCode){
                        try {
                            method.setAccessible(true);
                            // Called with no arguments, so only parameterless annotated methods
                            // fit. Because the method is woven, this call passes through
                            // aroundRequestPermission again and the permissions are checked a
                            // second time.
                            method.invoke(object);
                            // After a successful replay, the body of onAllPermissionsGranted
                            // itself is not run.
                            return;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        // Reached when nothing matched or the reflective call failed; errors from the callback are
        // printed, not propagated.
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
