/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.renretia.apps.laligaa.free;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.renretia.apps.laligaa.free.permission.C2D_MESSAGE";
    }
}
