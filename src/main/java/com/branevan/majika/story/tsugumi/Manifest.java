/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.branevan.majika.story.tsugumi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.branevan.majika.story.tsugumi.permission.C2D_MESSAGE";
    }
}
