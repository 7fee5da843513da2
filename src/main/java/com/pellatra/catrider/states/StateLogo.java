/*
 * Shows a logo on a white background for four seconds, fades it out over half a second, then
 * starts StateIntro and finishes. onLoadResources calls Game.loadLogoAgd before onLoadScene
 * attaches Game.sprLogo. After that, the timer and fade callbacks carry the flow.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.Game;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

public class StateLogo extends BaseGameActivity implements Config, Data, Define {
	
	private Camera mCamera;
	private Scene mMainScene;
	public static StateLogo _instanceLogoAgd;
	
	@Override
	public void onLoadComplete() {}

	@Override
	public Engine onLoadEngine() 
	{
		// Puts this activity in a static field where other code can reach it; this is set before
		// any resources load.
		_instanceLogoAgd=this;
		mCamera = new Camera(0, 0, 480, 320);
		// RatioResolutionPolicy keeps the 480 by 320 aspect ratio on screen, unlike the fill
		// policy used by the help and intro screens.
		return new Engine(new EngineOptions
			(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(480, 320), mCamera));
	}

	@Override
	public void onLoadResources() {
		Game.loadLogoAgd();
	}

	@Override
	public Scene onLoadScene() 
	{
		mMainScene = new Scene(1);
		
		mMainScene.setBackground(new ColorBackground(1f, 1f, 1f));
		
		mMainScene.getLastChild().attachChild(Game.sprLogo);
		
		// The timer fires 4 seconds after it is registered and only starts the fade. The fade's
		// finish listener does the switch to StateIntro, so the logo is visible for about 4.5
		// seconds in all.
		mEngine.registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() 
		{                  
	        @Override
	        public void onTimePassed(final TimerHandler pTimerHandler) 
	        {     
	        	FadeOutModifier prFadeOutModifier = new FadeOutModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
	 		         
	 		         @Override
	 		         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
	 		         {
	 		           
	 		        	  Intent intent = new Intent(StateLogo.this, StateIntro.class);
	 		        	  startActivity(intent);
	 		        	  finish();
	 		        	  
	 		         }
	 		}, EaseLinear.getInstance()
	 		);
	 		
	 		// Alpha blending makes the fade-out's falling alpha visible against the white
	 		// background.
	 		Game.sprLogo.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	 		Game.sprLogo.registerEntityModifier(prFadeOutModifier);
	        				
	        }}));

		return mMainScene;
	}

	public void onUpdate(float pSecondsElapsed) {
		
	}

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		return false;
	}

	public void reset() {
		
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) 
	{
		// Back is consumed and ignored, so it cannot end the logo sequence early; other keys get
		// the default handling.
		if(pKeyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		
		return super.onKeyDown(pKeyCode, pEvent);
	}
}
