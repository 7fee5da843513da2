/*
 * Plays a three-slide story intro and then hands over to the menu. onLoadScene shows the first
 * slide and registers this activity as both the per-frame update handler and the scene touch
 * listener. onUpdate drives a frame-count timer through posXProgress, moveDelay and curCount. It
 * adds the second and third images to the same atlas lazily, slides each in from the right, and
 * after the third fades the last image out and opens the menu. A tap on SKIP opens the menu at
 * once.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.graphics.Color;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Teks;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.Utils;
import com.pellatra.catrider.serverData;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

public class StateIntro extends BaseGameActivity implements Config, Data, Define, Data_Teks, IUpdateHandler, Scene.IOnSceneTouchListener{

	private HUD HudMainHud;
	private static Camera CeMainCamera;
	private Scene SceMainScene;
	private static Font font;
	private int curCount = 0;
	private int posXProgress = 0;
	/**
	 * Frames to hold a slide once it stops moving; the first hold starts at 48, and onUpdate
	 * resets it to 32 for every later one.
	 */
	private int moveDelay = 48;
	/**
	 * Pixels the slide offset drops per frame, so crossing the 480-wide view takes 24 frames.
	 */
	private static final int MOVELENPROGRESS = 20;
	// the final fade is registered only once
	private boolean fadeStarted = false;
	
	// texture
	private Texture TexSlider;
	private static Texture TexFont;
	
	// texture region
	private TextureRegion TreBg1 = null;
	private TextureRegion TreBg2 = null;
	private TextureRegion TreBg3 = null;
	
	// sprite
	private static Sprite SprBg1;
	private static Sprite SprBg2;
	private static Sprite SprBg3;
	
	// text
	private static Text TxtSkip;
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// A touch going down inside the SKIP text bounds opens the menu, once a tap. Returning
		// false leaves the event unconsumed.
		if(pSceneTouchEvent.isActionDown() && Utils.isInRect(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), TxtSkip.getX(), TxtSkip.getY(), TxtSkip.getWidth(), 
				TxtSkip.getHeight())){
			Intent intent = new Intent(this, StateMenu.class);
		     startActivity(intent);
		     finish();
		}
		return false;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void onLoadComplete() {
		
	}

	@Override
	public Engine onLoadEngine() {
		CeMainCamera = new Camera(0, 0, 480, 320);
		EngineOptions engineOptions = new EngineOptions(true,
			EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
			CeMainCamera).setNeedsSound(true).setNeedsMusic(true);
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		
		serverData.setIndexSound(2);
		SoundManaget.loadSound(this);
		loadFont();
		loadSliderFirst();
		// loadText measures TEKS_SKIP with the font, so loadFont has to come before it.
		loadText();
	}

	@Override
	public Scene onLoadScene() {
		HudMainHud = new HUD();

		SoundManaget.playMusic(true);
		CeMainCamera.setHUD(HudMainHud);
		SceMainScene = new Scene(2);
		
		posXProgress = 480;
		// attach sprite
		SceMainScene.getLastChild().attachChild(SprBg1);
		// SKIP sits on the HUD, and its bounds are the area onSceneTouchEvent tests.
		HudMainHud.getLastChild().attachChild(TxtSkip);
		// attach update handler, every frame scene will auto update
		SceMainScene.registerUpdateHandler(this);
		SceMainScene.setOnSceneTouchListener(this);
		return SceMainScene;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		/*curCount count sebagai counter slide positon, max 3 slide*/
		if(curCount == 0){
			// On slide 0 nothing moves; the countdown only times how long the first image stays.
			// The second image is created once, because of the null check, and parked off screen
			// at x 480.
			SprBg1.setPosition(0, 0);
			if(TreBg2 == null){
				TreBg2 = TextureRegionFactory.
						createFromAsset(TexSlider, this, STORY_2, 480, 0);
				SprBg2 = new Sprite(480, 0, TreBg2);
				SceMainScene.getLastChild().attachChild(SprBg2);
			}
		}else if(curCount == 1){
			// Both images move together: with posXProgress at 300 the outgoing one is at -180 and
			// the incoming one at 300, until the incoming one reaches 0.
			SprBg1.setPosition(posXProgress - 480, 0);
			SprBg2.setPosition(posXProgress, 0);
			if(TreBg3 == null){
				TreBg3 = TextureRegionFactory.
						createFromAsset(TexSlider, this, STORY_3, 0, 320);
				SprBg3 = new Sprite(480, 0, TreBg3);
				SceMainScene.getLastChild().attachChild(SprBg3);
			}
		}else if(curCount == 2){
			SprBg2.setPosition(posXProgress - 480, 0);
			SprBg3.setPosition(posXProgress, 0);
		     
		}else if(curCount == 3){
			SprBg3.setPosition(0, 0);
			if(!fadeStarted){
			fadeStarted = true;
			FadeOutModifier prFadeOutModifier = new FadeOutModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
		         
		         @Override
		         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		         {
		           
		        	  Intent intent = new Intent(StateIntro.this, StateMenu.class);
			     		startActivity(intent);
			     		finish();
		         }
		}, EaseLinear.getInstance()
		);
		// Alpha blending lets the fade's falling alpha show. When the 0.5-second fade ends, the
		// listener opens the menu and finishes this activity.
		SprBg3.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		SprBg3.registerEntityModifier(prFadeOutModifier);
			}
		
		}
		
		// The offset falls 20 a frame and clamps at 0, then moveDelay counts frames at rest. On
		// slide 0 the offset reaches 0 on frame 24, which also takes moveDelay to 47, so curCount
		// steps to 1 on frame 71. Later slides take 24 plus 31 frames. pSecondsElapsed is unused,
		// so timing follows the frame rate.
		posXProgress = posXProgress - MOVELENPROGRESS;
		if(posXProgress <= 0){
			posXProgress = 0;
			moveDelay--;
			if(moveDelay <= 0){
				moveDelay = 32;
				posXProgress = 480;
				curCount++;
			}
		}
	}
	
	//loading 1st slider
	private void loadSliderFirst(){
		// One 2048 by 2048 atlas holds all three story images. It is loaded now with only STORY_1
		// in it, and onUpdate adds the other two regions later.
		TexSlider = new Texture(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreBg1 = TextureRegionFactory.
				createFromAsset(TexSlider, this, STORY_1, 0, 0);
		
		mEngine.getTextureManager().loadTexture(TexSlider);
		/*inisialisasi sprite*/
		SprBg1 = new Sprite(0, 0, TreBg1);
	}
	
	//loading Font
	private void loadFont(){
		TexFont = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = FontFactory.createFromAsset(TexFont, this, FONT_LOCATION, 24, true, Color.BLACK);
		mEngine.getTextureManager().loadTexture(TexFont);
		mEngine.getFontManager().loadFont(font);
		
	}
	
	//loading skip text
	private void loadText(){
		// Right-aligns the text so its right edge sits Utils.getRatioW(25) left of the 480 view
		// edge, at y 298 near the bottom of the 320-high view.
		TxtSkip = new Text(480 - font.getStringWidth(TEKS_SKIP) -
				 Utils.getRatioW(25), 298.0f, font, TEKS_SKIP);
		
	}
}
