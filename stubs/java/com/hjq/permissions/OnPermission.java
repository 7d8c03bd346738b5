/* Stand-in for XXPermissions' OnPermission (com.hjq:xxpermissions, old API, not served): the granted and the denied permissions of a request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
