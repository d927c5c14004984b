// Stand-in for the Unity engine's lifecycle interface: the engine calls these on the activity.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
