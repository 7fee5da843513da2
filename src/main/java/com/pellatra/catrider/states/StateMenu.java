/*
 * Runs the game's start menu as an AndEngine activity. The engine calls onLoadEngine, then
 * onLoadResources and then onLoadScene, in that order: the first builds the 480x320 camera, the
 * second hangs a HUD on that camera and loads the textures, sprites and sounds, and the third
 * attaches the sprites and registers this class for touches and frame updates. Touches on the
 * option button set btnOption, and onUpdate reads that flag each frame to show or park the three
 * sub-buttons. The Play, Credit and Help buttons finish this activity and start another one, and
 * the sound button flips serverData's sound flag.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Support;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.Utils;
import com.pellatra.catrider.serverData;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class StateMenu extends BaseGameActivity implements Define, Config, Data, Data_Support, Scene.IOnSceneTouchListener, IUpdateHandler {
	
	private Scene mScene;
	private HUD mHud;
	/**
	 * Static, because onLoadEngine creates it and onLoadResources later attaches the HUD to it.
	 */
	private static Camera mCamera;
	public static BaseGameActivity _instance;
	
	private static Texture texBackground;
	private static TextureRegion texRegBackground;
	private static Sprite sprBackground;
	
	private static Texture texJudul;
	private static TextureRegion texRegJudul;
	private static Sprite sprJudul;
	
	private static Texture texBesi;
	private static TextureRegion texRegBesi;
	private static Sprite sprBesi;
	
	private static Texture texBatu;
	private static TextureRegion texRegBatu;
	private static Sprite sprBatu;
	
	private static Texture texButtonPlay;
	private static TiledTextureRegion texRegButtonPlay;	
	private static AnimatedSprite animButtonPlay;
	
	private static Texture texButtonSound;
	private static TiledTextureRegion texRegButtonSound;	
	private static AnimatedSprite animButtonSound;
	
	private static Texture texButtonCredit;
	private static TiledTextureRegion texRegButtonCredit;	
	private static AnimatedSprite animButtonCredit;
	
	private static Texture texButtonHelp;
	private static TiledTextureRegion texRegButtonHelp;	
	private static AnimatedSprite animButtonHelp;
	
	private static Texture texButtonOption;
	private static TiledTextureRegion texRegButtonOption;	
	private static AnimatedSprite animButtonOption;
	
	/**
	 * Rotation in degrees that onUpdate applies to the two spinning sprites and then advances by
	 * one each frame.
	 */
	private int rotatItem;
	
	@Override
	public void onLoadComplete() {}

	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, 480, 320);
		// RatioResolutionPolicy keeps the 480:320 (3:2) aspect ratio on any screen. Sound and
		// music are enabled here so that SoundManaget can load its clips later.
		final Engine en = new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(480.0F, 320.0F), mCamera).setNeedsSound(true).setNeedsMusic(true));
		_instance = this;
		return en;
	}

	@Override
	public void onLoadResources() {
		
		// The HUD is drawn fixed to the camera and on top of the scene, so the title, the spinning
		// items and the buttons always cover the background.
		mHud = new HUD();
		mCamera.setHUD(mHud);		
		
		loadGambar();
		// These two indices are set before either SoundManaget load call runs.
		serverData.setIndexSound(1);
		serverData.setIndexSoundL(0);
		SoundManaget.loadSoundL(this);
		SoundManaget.loadSound(this);
		
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		
		// The scene gets two layers. The background goes into the first one, and the HUD's last
		// layer holds everything else.
		mScene = new Scene(2);
		
		mScene.getFirstChild().attachChild(sprBackground);
		
		mHud.getLastChild().attachChild(sprJudul);
		mHud.getLastChild().attachChild(sprBesi);
		mHud.getLastChild().attachChild(sprBatu);
		
		// Children are drawn in the order they are attached, so Play, attached last, is drawn
		// above the others.
		mHud.getLastChild().attachChild(animButtonCredit);
		mHud.getLastChild().attachChild(animButtonHelp);
		mHud.getLastChild().attachChild(animButtonSound);
		mHud.getLastChild().attachChild(animButtonOption);
		mHud.getLastChild().attachChild(animButtonPlay);
		
		SoundManaget.playMusic(true);
		
		mScene.setOnSceneTouchListener(this);
		
		mScene.registerUpdateHandler(this);
		return mScene;
	}

	/**
	 * True while the option panel is open. The touch handler sets it and onUpdate reads it.
	 */
	private boolean btnOption = false;
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Option menu open: stack the buttons above the option button; closed: park them off-screen
		if(btnOption){			
			// All three sub-buttons share the option button's left edge and stack upward from its
			// top. For example, if every button were 50 high, the option button would sit at
			// y=270, Credit at 220, Help at 170 and Sound at 120. This position is recalculated
			// every frame, so it follows any change in size.
			animButtonCredit.setPosition(480 - animButtonOption.getWidth(), 320 - animButtonCredit.getHeight() - animButtonOption.getHeight());
			animButtonHelp.setPosition(480 - animButtonOption.getWidth(), 320 - animButtonHelp.getHeight() - animButtonCredit.getHeight() - animButtonOption.getHeight());
			animButtonSound.setPosition(480 - animButtonOption.getWidth(), 320 - animButtonSound.getHeight() - animButtonHelp.getHeight() - animButtonCredit.getHeight() - animButtonOption.getHeight());
		}else{
			// The point (480,320) is the camera's bottom-right corner, so the parked buttons lie
			// just outside the visible area.
			animButtonCredit.setPosition(480, 320);
			animButtonHelp.setPosition(480, 320);
			animButtonSound.setPosition(480, 320);
		}
		
		sprBatu.setRotation(rotatItem);
		sprBesi.setRotation(rotatItem);
		// The value runs 0..360, is reset to 0 and then incremented in the same frame, so the
		// frame after 360 shows 1.
		if(rotatItem == 360)rotatItem = 0;
		rotatItem++;
	}

	@Override
	public void reset() {}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touch) {
		// Buttons act on the down only, so a tap fires each of them once.
		if (!touch.isActionDown()) return false;

		// Each of the following hit tests checks the same touch point in turn. More than one
		// branch runs if the touch falls inside buttons that overlap.
		if(Utils.isInRect(touch.getX(), touch.getY(), animButtonOption.getX(), animButtonOption.getY(), animButtonOption.getWidth(), animButtonOption.getHeight())){
			SoundManaget.playMusicL(false);
			// Whether the panel is open is read from the sound button's position rather than from
			// btnOption. It counts as open when onUpdate has moved the button above y=320. Frames
			// 1..2 of the tile sheet show the closed state and frames 0..1 show the open state.
			if(animButtonSound.getY() < 320){
				btnOption = false;
				animButtonOption.animate( new long[]{200, 200}, 1, 2, false);
			}else{				
				btnOption = true;
				animButtonOption.animate( new long[]{200, 200}, 0, 1, false);
			}
		}
		
		if(Utils.isInRect(touch.getX(), touch.getY(), animButtonPlay.getX(), animButtonPlay.getY(), animButtonPlay.getWidth(), animButtonPlay.getHeight())){
			SoundManaget.playMusicL(false);
			// The button animates through all three frames, at 100 ms each, once and without
			// looping.
			animButtonPlay.animate( new long[]{100, 100, 100}, 0, 2, false);
			// finish() ends this menu activity, so it is not kept beneath the screen that
			// startActivity opens.
			this.finish();
			Intent intent = new Intent(this, StateStage.class);
            startActivity(intent);
		}
		
		if(Utils.isInRect(touch.getX(), touch.getY(), animButtonCredit.getX(), animButtonCredit.getY(), animButtonCredit.getWidth(), animButtonCredit.getHeight())){
			SoundManaget.playMusicL(false);
			animButtonCredit.animate( new long[]{200, 200}, 0, 1, false);
			this.finish();
			Intent intent = new Intent(this, StateCredit.class);
            startActivity(intent);
            animButtonCredit.animate( new long[]{200, 200}, 1, 2, false);
		}
		
		if(Utils.isInRect(touch.getX(), touch.getY(), animButtonHelp.getX(), animButtonHelp.getY(), animButtonHelp.getWidth(), animButtonHelp.getHeight())){
			SoundManaget.playMusicL(false);
			animButtonHelp.animate( new long[]{200, 200}, 0, 1, false);
			this.finish();
			Intent intent = new Intent(this, StateHelp.class);
            startActivity(intent);
            animButtonHelp.animate( new long[]{200, 200}, 1, 2, false);
		}
		
		if(Utils.isInRect(touch.getX(), touch.getY(), animButtonSound.getX(), animButtonSound.getY(), animButtonSound.getWidth(), animButtonSound.getHeight())){
			SoundManaget.playMusicL(false);
			// The stored sound flag decides the new state. Turning sound off shows frames 0..1 and
			// stops the music; turning it on shows frames 1..2 and restarts the music on loop.
			if(serverData.isSoundEnable()){
				serverData.setSoundEnable(false);
				animButtonSound.animate( new long[]{200, 200}, 0, 1, false);
				SoundManaget.stopMusic();
			}
			else{
				serverData.setSoundEnable(true);
				animButtonSound.animate( new long[]{200, 200}, 1, 2, false);
				SoundManaget.playMusic(true);
			}
		}
		
		// Returns false on every path, so the touch is never reported as handled.
		return false;
	}

	private void loadGambar() {

		// Each texture is a power-of-two canvas, and its image is placed at its top-left corner
		// (0,0). A texture must be loaded into the engine's TextureManager before its sprite can
		// be drawn.
		texBackground = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texRegBackground = TextureRegionFactory.createFromAsset(texBackground, this, BG_START_MENU, 0, 0);
		mEngine.getTextureManager().loadTexture(texBackground);
		sprBackground = new Sprite(0, 0, texRegBackground);
		
		texJudul = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texRegJudul = TextureRegionFactory.createFromAsset(texJudul, this, LOGO_CAT_RIDER, 0, 0);
		mEngine.getTextureManager().loadTexture(texJudul);
		sprJudul = new Sprite(0, 0, texRegJudul);
		// The title is centred horizontally at the top edge. For a 400-wide image, x = (480-400)/2
		// = 40.
		sprJudul.setPosition((480 - sprJudul.getWidth()) / 2, 0 );
		
		texBesi = new Texture(16, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texRegBesi = TextureRegionFactory.createFromAsset(texBesi, this, MENU_ITEM_1, 0, 0);
		mEngine.getTextureManager().loadTexture(texBesi);
		sprBesi = new Sprite(0, 0, texRegBesi);
		// This sprite is centred in the left half of the screen. For an image 16 wide and 128 high
		// it lands at (112, 96).
		sprBesi.setPosition((240 - sprBesi.getWidth()) / 2, (320 - sprBesi.getHeight()) / 2);
		
		texBatu = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texRegBatu = TextureRegionFactory.createFromAsset(texBatu, this, MENU_ITEM_2, 0, 0);
		mEngine.getTextureManager().loadTexture(texBatu);
		sprBatu = new Sprite(0, 0, texRegBatu);
		// This sprite is centred in the right half of the screen. For a 64x64 image it lands at
		// (328, 128).
		sprBatu.setPosition(240 + (240 - sprBatu.getWidth()) / 2, (320 - sprBatu.getHeight()) / 2);
		
		texButtonCredit = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		texButtonHelp = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texButtonOption = new Texture(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texButtonPlay = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texButtonSound = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Each button sheet is split into 3 columns and 1 row, giving frames 0..2 that the touch
		// handler animates between.
		texRegButtonCredit = TextureRegionFactory.createTiledFromAsset(texButtonCredit, this, BTN_CREDIT, 0, 0, 3, 1);		
		texRegButtonHelp = TextureRegionFactory.createTiledFromAsset(texButtonHelp, this, BTN_HELP, 0, 0, 3, 1);
		texRegButtonOption = TextureRegionFactory.createTiledFromAsset(texButtonOption, this, BTN_OPTION, 0, 0, 3, 1);
		texRegButtonPlay = TextureRegionFactory.createTiledFromAsset(texButtonPlay, this, BTN_PLAY, 0, 0, 3, 1);
		texRegButtonSound = TextureRegionFactory.createTiledFromAsset(texButtonSound, this, BTN_SOUND, 0, 0, 3, 1);
		
		mEngine.getTextureManager().loadTextures(texButtonCredit,texButtonHelp,texButtonOption,texButtonPlay, texButtonSound);
		
		animButtonCredit = new AnimatedSprite(0, 0, texRegButtonCredit );
		animButtonHelp = new AnimatedSprite(0, 0, texRegButtonHelp );
		animButtonOption = new AnimatedSprite(0, 0, texRegButtonOption );
		animButtonPlay = new AnimatedSprite(0, 0, texRegButtonPlay );
		animButtonSound = new AnimatedSprite(0, 0, texRegButtonSound );
		
		// Play is centred on the screen and the option button sits in the bottom-right corner.
		animButtonPlay.setPosition((480 - animButtonPlay.getWidth()) / 2, (320 - animButtonPlay.getHeight()) / 2);
		animButtonOption.setPosition(480 - animButtonOption.getWidth(), 320 - animButtonOption.getHeight());
		
		// These starting spots match onUpdate's closed state, so the sub-buttons stay hidden from
		// the first frame on.
		animButtonCredit.setPosition(480, 320);
		animButtonHelp.setPosition(480, 320);
		animButtonSound.setPosition(480, 320);
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Back closes the menu and stops its music. Returning true consumes the key so the base
		// class does not handle it again.
		if(pKeyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			SoundManaget.stopMusic();
            return true;
        }
        return super.onKeyDown(pKeyCode, pEvent);
	}
}
