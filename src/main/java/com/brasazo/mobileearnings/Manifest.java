/*
 * Holds the package-scoped permission name for cloud-to-device messages.
 */
package com.brasazo.mobileearnings;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.brasazo.mobileearnings.user.permission.C2D_MESSAGE";
    }
}
