// Plain stand-in of the engine's IEntity, written from the game's calls.
package org.anddev.andengine.entity;

/**
 * A node of the scene tree. A child's position is relative to its parent.
 */
public interface IEntity {

	public float getX();

	public float getY();

	public void setPosition(float pX, float pY);

	public void setAlpha(float pAlpha);

	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public IEntity getFirstChild();

	public IEntity getLastChild();
}
