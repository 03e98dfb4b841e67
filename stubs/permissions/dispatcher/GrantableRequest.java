// Stand-in for the PermissionsDispatcher runtime: a pending request that can also run its granted action.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
