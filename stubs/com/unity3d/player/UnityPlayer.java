/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not part of this project).
 * Each message that the game would receive is written to the Android log under the tag "Unity",
 * as object.method(text).
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String objectName, String methodName, String text) {
        Log.i("Unity", objectName + "." + methodName + "(" + text + ")");
    }
}
