package com.pellatra.catrider.entity;

import com.pellatra.catrider.Data_Support;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * Holds the rider sprite plus an invisible hit rectangle attached to it. State 0 waits, 1 rides
 * and 2 has crashed; only a riding rider moves, on each mcUpdate call.
 */
public class EntityMc implements Data_Support
{
	private static final float SPEED_RIGHT = 2f;
	private static final float SPEED_UP = 3f;
	private static final float SPEED_DOWN = 2f;

	private float CurX;
	private float CurY;
	AnimatedSprite AspMc;
	public Rectangle RctMc;
	private float MapX;
	private int McStateCurrent = 0;
	private boolean isMcFlyUp = false;
	
	public EntityMc(AnimatedSprite sprMc, float CurX, float CurY, float MapX)
	{
		this.AspMc = sprMc;
		this.CurX = CurX;
		this.CurY = CurY;
		this.MapX = MapX;
		// The hit rectangle is inset by a fifth of the sprite on each side, in sprite-local
		// coordinates: for a 48x48 sprite it sits at (9.6, 9.6) with size 28.8x28.8.
		this.RctMc = new Rectangle(AspMc.getWidth() / 5, AspMc.getHeight() / 5, AspMc.getWidth() * 3 / 5, AspMc.getHeight() * 3 / 5);
		this.RctMc.setVisible(false);
		this.AspMc.attachChild(RctMc);
	}
	
	public void setPosition(float NewX, float NewY)
	{
		CurX = NewX;
		CurY = NewY;
		AspMc.setPosition(CurX, CurY);
	}

	public float getCurX() {
		return CurX;
	}

	public AnimatedSprite getAspMc() {
		return AspMc;
	}

	public Rectangle getRctMc() {
		return RctMc;
	}

	public void setMapX(float mapX) {
		MapX = mapX;
	}

	public int getMcStateCurrent() {
		return McStateCurrent;
	}

	/**
	 * A crash plays the crash animation; any other state the ride animation.
	 */
	public void switchMcState(int NewState) {
		McStateCurrent = NewState;
		setAnim(NewState == 2 ? 2 : 0);
	}

	public boolean isIsMcFlyUp() {
		return isMcFlyUp;
	}

	public void setMcFlyUp(boolean isMcFlyUp) {
		this.isMcFlyUp = isMcFlyUp;
	}

	/**
	 * Loops animation n: 0 rides, 1 flies up, 2 crashes.
	 */
	public void setAnim(int n) {
		AspMc.animate(SPR_MAIN_CHAR_SPEED[n], SPR_MAIN_CHAR_FRAME[n][0], SPR_MAIN_CHAR_FRAME[n][1], true);
	}

	/**
	 * While riding, moves right until the sprite's right edge reaches the centre of the 480-wide
	 * view and holds there, climbing while McFlyUp is set and sinking otherwise, inside the
	 * 320-high view.
	 */
	public void mcUpdate() {
		if (McStateCurrent != 1) {
			return;
		}
		float newX = Math.min(240 - AspMc.getWidth(), CurX + SPEED_RIGHT);
		float newY = isMcFlyUp ? Math.max(0, CurY - SPEED_UP) : Math.min(320 - AspMc.getHeight(), CurY + SPEED_DOWN);
		setPosition(newX, newY);
	}
}
