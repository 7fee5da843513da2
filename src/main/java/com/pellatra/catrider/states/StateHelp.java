/*
 * Builds a fixed help screen on AndEngine, whose activity calls onLoadEngine, onLoadResources and
 * onLoadScene in that order. The camera is made first, then the background texture, the font and
 * the eight help Text lines, which need the loaded font to measure themselves. The scene draws the
 * background sprite, while the texts sit on a HUD attached to the camera. Music starts when the
 * scene is built, and the Back handler stops it and opens the menu.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Teks;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.SoundManaget;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Help screen that shows the help lines over one background image, plays music and returns to
 * StateMenu on Back.
 */
public class StateHelp extends BaseGameActivity implements Data, Data_Teks, Define{

	private HUD hHud;
	/**
	 * Static, so every instance of this class shares it; onLoadEngine assigns it and onLoadScene
	 * reads it to attach the HUD.
	 */
	private static Camera hCamera;
	private Scene hScene;
	private static Texture texFont;
	private static Texture texBackground;
	private static Sprite sprBackground;
	private static Font font;
	private static TextureRegion treBackground;
	private Text txt1, txt2, txt3, txt4;
	private Text txt5, txt6, txt7, txt8;
	
	private void loadBackground(){
		// A 512 by 512 atlas holds the background image at its top-left corner and is handed to
		// the texture manager so it can be drawn.
		texBackground = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treBackground = TextureRegionFactory.createFromAsset(texBackground, this, BG_CREDIT_HELP, 0, 0);
		mEngine.getTextureManager().loadTexture(texBackground);
		sprBackground = new Sprite(0, 0, treBackground);			
	}
	
	private void loadFont() {
		texFont = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 20, antialiased, colour -1, which is the int value of android.graphics.Color.WHITE.
		// loadText measures strings with this font, so this has to run before it.
		font = FontFactory.createFromAsset(texFont, this, FONT_LOCATION, 20, true, -1);
		mEngine.getTextureManager().loadTexture(texFont);
		mEngine.getFontManager().loadFont(font);
	}
	
	/**
	 * Each line is centred as 240 minus half its width; the eight rows, 25 apart, are centred in
	 * the 320-high view.
	 */
	private void loadText() {
		// getStringWidth returns an int, so the halving truncates: a width of 151 gives 75 and an
		// x of 165.
		txt1 = new Text(240-font.getStringWidth(TEKS_HELP_1) / 2, 60, font, TEKS_HELP_1);
		txt2 = new Text(240-font.getStringWidth(TEKS_HELP_2) / 2, 85, font, TEKS_HELP_2);
		txt3 = new Text(240-font.getStringWidth(TEKS_HELP_3) / 2, 110, font, TEKS_HELP_3);
		txt4 = new Text(240-font.getStringWidth(TEKS_HELP_4) / 2, 135, font, TEKS_HELP_4);
		txt5 = new Text(240-font.getStringWidth(TEKS_HELP_5) / 2, 160, font, TEKS_HELP_5);
		txt6 = new Text(240-font.getStringWidth(TEKS_HELP_6) / 2, 185, font, TEKS_HELP_6);
		txt7 = new Text(240-font.getStringWidth(TEKS_HELP_7) / 2, 210, font, TEKS_HELP_7);
		txt8 = new Text(240-font.getStringWidth(TEKS_HELP_8) / 2, 235, font, TEKS_HELP_8);
	}
	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		
			if(pKeyCode == KeyEvent.KEYCODE_BACK){
				// Back opens the menu, closes this activity and stops the music started in
				// onLoadScene. Returning true consumes the key, so the default Back handling does
				// not also run.
				Intent intent = new Intent(this, StateMenu.class);
			     startActivity(intent);
			     finish();
			     SoundManaget.stopMusic();
				return true;
			}
			
			return super.onKeyDown(pKeyCode, pEvent);
	}
	
	@Override
	public void onLoadComplete() {
		
	}

	@Override
	public Engine onLoadEngine() {
		hCamera = new Camera(0, 0, 480, 320);
		EngineOptions engineOptions = new EngineOptions(true,
			EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
			hCamera).setNeedsSound(true).setNeedsMusic(true);
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		
		loadBackground();
		loadFont();
		loadText();
		SoundManaget.loadSoundL(this);
		SoundManaget.loadSound(this);
	}

	@Override
	public Scene onLoadScene() {
	
		hHud = new HUD();
		hCamera.setHUD(hHud);
		// Two layers: the background goes in the first, and the texts go into the HUD's last child
		// so they stay fixed to the view.
		hScene = new Scene(2);
		SoundManaget.playMusic(true);
		
		hScene.getFirstChild().attachChild(sprBackground);
		hHud.getLastChild().attachChild(txt1);
		hHud.getLastChild().attachChild(txt2);
		hHud.getLastChild().attachChild(txt3);
		hHud.getLastChild().attachChild(txt4);
		hHud.getLastChild().attachChild(txt5);
		hHud.getLastChild().attachChild(txt6);
		hHud.getLastChild().attachChild(txt7);
		hHud.getLastChild().attachChild(txt8);
			
		
		return hScene;
	}

	public void onUpdate(float pSecondsElapsed) {
		
	}
}
