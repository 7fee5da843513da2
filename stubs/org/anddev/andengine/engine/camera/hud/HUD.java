// Plain stand-in of the engine's HUD, written from the game's calls: it draws nothing.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

/**
 * A one-layer scene drawn over the camera's scene.
 */
public class HUD extends Scene {

	public HUD() {
		super(1);
	}
}
