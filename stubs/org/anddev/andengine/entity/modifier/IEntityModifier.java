// Plain stand-in of the engine's IEntityModifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {

	public interface IEntityModifierListener {
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);
	}
}
