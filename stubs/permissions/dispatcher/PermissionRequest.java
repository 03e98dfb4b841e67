// Stand-in for the PermissionsDispatcher runtime: a pending request shown with a rationale.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
