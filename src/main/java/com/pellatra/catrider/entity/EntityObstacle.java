/*
 * Wraps a sprite used as an obstacle and keeps its own copy of the obstacle's position. An
 * invisible rectangle, inset from the sprite's edges, is attached to the sprite as a child, so it
 * moves and rotates with the sprite and can serve as a smaller hit area. setPosition stores the
 * position and applies it to the sprite; setCurX and setCurY only store it until updateBlock
 * applies it. muter spins the sprite a little more on each call, and the remaining flags and oriY
 * are only stored for callers to read and write.
 */
package com.pellatra.catrider.entity;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;

public class EntityObstacle
{
	private float CurX;
	private float CurY;
	/**
	 * Rotation counter for muter, in degrees; it starts at 0.
	 */
	private int itemMuter;
	Sprite AspObstace;
	public Rectangle RctObstacle;
	private float MapX;
	private float oriY;
	private boolean naik = false;
	private boolean posisiObstaclediAtas = false;
	private boolean isneedToNaikTurun = false;
	
	public EntityObstacle(Sprite sprObstacle, float CurX, float CurY, float MapX)
	{
		this.AspObstace = sprObstacle;
		this.CurX = CurX;
		this.CurY = CurY;
		this.MapX = MapX;
		// The hit area is inset from the sprite by a fifth of its width on the left and a
		// fifteenth of its height at the top. For a 100x60 sprite it sits at (20, 4) with size
		// 75x54, so its far edges are at x 95 and y 58.
		this.RctObstacle = new Rectangle(AspObstace.getWidth() / 5, AspObstace.getHeight() /15, AspObstace.getWidth() - AspObstace.getWidth() / 4, AspObstace.getHeight() - AspObstace.getHeight() / 10);
		this.RctObstacle.setVisible(false);
		
		this.AspObstace.attachChild(RctObstacle);
	}
	
	/**
	 * Applies the stored CurX and CurY to the sprite, which setCurX and setCurY do not do
	 * themselves.
	 */
	public void updateBlock()
	{
		AspObstace.setPosition(CurX, CurY);
	}
	
	/**
	 * After this, updateBlock, setPosition and muter need a new sprite from setAspObstace before
	 * they can be called again.
	 */
	public void removeSprite()
	{
		AspObstace = null;
	}
	
	public void setPosition(float NewX, float NewY)
	{
		CurX = NewX;
		CurY = NewY;
		AspObstace.setPosition(CurX, CurY);
	}

	public float getCurX() {
		return CurX;
	}

	public void setCurX(float curX) {
		CurX = curX;
	}

	public float getCurY() {
		return CurY;
	}

	public void setCurY(float curY) {
		CurY = curY;
	}

	public Sprite getAspObstace() {
		return AspObstace;
	}

	public void setAspObstace(Sprite aspObstace) {
		AspObstace = aspObstace;
	}

	public Rectangle getRctObstacle() {
		return RctObstacle;
	}

	public void setRctObstacle(Rectangle rctObstacle) {
		RctObstacle = rctObstacle;
	}

	public float getMapX() {
		return MapX;
	}

	public void setMapX(float mapX) {
		MapX = mapX;
	}
	
	public float getOriY() {
		return oriY;
	}

	public void setOriY(float oriY) {
		this.oriY = oriY;
	}

	public boolean isNaik()
	{
		return naik;
	}

	public void setNaik(boolean naik)
	{
		this.naik = naik;
	}

	public boolean isPosisiObstaclediAtas() {
		return posisiObstaclediAtas;
	}

	public void setPosisiObstaclediAtas(boolean posisiObstaclediAtas)
	{
		this.posisiObstaclediAtas = posisiObstaclediAtas;
	}

	public boolean isIsneedToNaikTurun()
	{
		return isneedToNaikTurun;
	}

	public void setIsneedToNaikTurun(boolean isneedToNaikTurun)
	{
		this.isneedToNaikTurun = isneedToNaikTurun;
	}
	
	/**
	 * The sprite's rotation is set before the counter moves on, so it runs 0, 1, … 360, then 1, 2,
	 * and so on, one degree per call.
	 */
	public void muter()
	{
		
		AspObstace.setRotation(itemMuter);
		if(itemMuter==360)
		{
		 	itemMuter=0;
		}
		 itemMuter++;
	}
}
