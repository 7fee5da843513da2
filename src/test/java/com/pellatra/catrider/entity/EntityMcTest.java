/*
 * Drives mcUpdate on a rider cut as a 48x48 tile to check that only state 1 moves it. It climbs 3
 * px and sinks 2 px an update inside the 320-high view, and its x stops at 192.
 */
package com.pellatra.catrider.entity;

import static org.junit.Assert.assertEquals;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class EntityMcTest {

	// The 8 x 3 sheet of 48x48 tiles, as Game.loadMainchar cuts it.
	EntityMc mc = new EntityMc(new AnimatedSprite(0, 0, new TiledTextureRegion(
			new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA), 0, 0, 384, 144, 8, 3)), 0, 160, 0);

	void update(int times) {
		for (int i = 0; i < times; i++) {
			mc.mcUpdate();
		}
	}

	@Test
	public void onlyARidingRiderMoves() {
		mc.setPosition(0, 160);
		update(10);
		assertEquals(0, mc.getCurX(), 0);
		mc.switchMcState(2);
		update(10);
		// State 2 is the crash, so y stays at 160 as well.
		assertEquals(160, mc.getAspMc().getY(), 0);
	}

	@Test
	public void riderClimbsAndSinksInsideTheViewAndHoldsAtTheCentre() {
		mc.setPosition(0, 160);
		mc.switchMcState(1);
		mc.setMcFlyUp(true);
		update(10);
		// Ten climbs of 3 px take y from 160 to 130; the next 100 would pass 0, so y clamps there.
		assertEquals(130, mc.getAspMc().getY(), 0);
		update(100);
		assertEquals(0, mc.getAspMc().getY(), 0);
		mc.setMcFlyUp(false);
		update(10);
		// Ten sinks of 2 px give 20, and 200 more would pass 272 (320 - 48), so y clamps at 272.
		assertEquals(20, mc.getAspMc().getY(), 0);
		update(200);
		assertEquals(320 - 48, mc.getAspMc().getY(), 0);
		// x gains 2 px on each of the 320 updates, 640 in all, but stops at 192 (240 - 48).
		assertEquals(240 - 48, mc.getCurX(), 0);
		assertEquals(240 - 48, mc.getAspMc().getX(), 0);
	}
}
