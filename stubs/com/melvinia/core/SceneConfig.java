// Stands in for the native 3D engine (com.melvinia.core): the scene settings a renderer reads from its view.
package com.melvinia.core;

public interface SceneConfig {
}
