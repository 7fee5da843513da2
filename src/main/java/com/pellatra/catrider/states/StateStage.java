/*
 * Shows a stage-selection carousel of three stage images laid side by side, with arrow buttons
 * that slide them so one image sits at x = 0, and a Play button that passes the chosen stage to
 * the gameplay activity. The engine's load callbacks run in order: the camera is made first, then
 * resources (score tables, sounds, HUD, textures, font), then the scene. The three position fields
 * are the shared state between touch handling, the Play choice and the per-frame update. The
 * update shows the matching high-score text in view and moves the other two below the screen.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Support;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.Game;
import com.pellatra.catrider.ScoreDb;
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
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Acts as its own scene touch listener and update handler, so one object holds both the selection
 * state and the per-frame layout.
 */
public class StateStage extends BaseGameActivity implements Define, Config, Data, Data_Support, Scene.IOnSceneTouchListener, IUpdateHandler {

	private Scene scene;
	/**
	 * Static so that onLoadResources can attach the HUD to the camera built in onLoadEngine.
	 */
	private static Camera camera;

	private static Texture TexStage1;
	private static Texture TexStage2;
	private static Texture TexStage3;
	
	private static TextureRegion TreStage1;
	private static TextureRegion TreStage2;
	private static TextureRegion TreStage3;
	
	private static Sprite SprStage1;
	private static Sprite SprStage2;
	private static Sprite SprStage3;
	
	
	private static Texture TexTombolMenu;
	private static TiledTextureRegion TleTombolMenu;
	private static Texture TexTombolPlay;
	private static TiledTextureRegion TleTombolPlay;
	private static Texture TexPanahKanan;
	private static TiledTextureRegion TlePanahKanan;
	private static Texture TexPanahKiri;
	private static TiledTextureRegion TlePanahKiri;

	private static AnimatedSprite AspTombolMenu;
	private static AnimatedSprite AspTombolPlay;
	private static AnimatedSprite AspPanahKanan;
	private static AnimatedSprite AspPanahKiri;

	private static Texture TexFont;
	private static Font font;
	private static Text TxtScore;

	/**
	 * Horizontal offsets of the three stage sprites. The stage whose offset is 0 is the one
	 * filling the view and the one Play selects, so every branch below rewrites all three
	 * together.
	 */
	private int posisiBackgroundStage1;
	private int posisiBackgroundStage2;
	private int posisiBackgroundStage3;

	private HUD hud;

	/**
	 * One score text per stage, all held on the HUD; onUpdate decides which of them sits inside
	 * the 320-pixel-high view.
	 */
	ChangeableText highScore1;
	ChangeableText highScore2;
	ChangeableText highScore3;

	ScoreDb scoreDb;

	@Override
	public Engine onLoadEngine() {
		// A 480x320 world matches the resolution policy below, so every hard-coded 480 and 320 in
		// this class is in screen units.
		camera = new Camera(0, 0, 480, 320);

		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(480, 320), camera)
		.setNeedsSound(true).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {
		// The three score tables are created before onLoadScene reads the latest score from each.
		scoreDb = new ScoreDb(this);
		scoreDb.CreateTable1();
		scoreDb.CreateTable2();
		scoreDb.CreateTable3();

		serverData.setIndexSound(1);
		SoundManaget.loadSound(this);
		SoundManaget.loadSoundL(this);

		// The HUD must exist here because onLoadScene attaches the buttons and texts to its last
		// layer.
		hud = new HUD();
		camera.setHUD(hud);

		Game.setContex(this);
		Game.loadFontMedium();

		// loadFont must finish before onLoadScene, which measures strings with font to centre the
		// score texts.
		this.loadBackground();
		this.loadTombol();
		this.loadFont();
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// Two layers; the stage images go on the first, while the buttons live on the HUD and so
		// are not moved along with the images.
		scene = new Scene(2);

		// The x value centres each string on the 480 width, e.g. a string 80 wide gives (480 - 80)
		// / 2 = 200.
		highScore1 = new ChangeableText((480  - font.getStringWidth(scoreDb.getLatestScore1()))/2, 290, Game.FntMedium,scoreDb.getLatestScore1());
		highScore2 = new ChangeableText((480  - font.getStringWidth(scoreDb.getLatestScore2()))/2,290, Game.FntMedium,scoreDb.getLatestScore2());
		highScore3 = new ChangeableText((480  - font.getStringWidth(scoreDb.getLatestScore3()))/2, 290, Game.FntMedium,scoreDb.getLatestScore3());

		// Only the first stage's score starts at y 290, inside the view, matching the initial
		// layout where stage 1 is at x 0; the others start at 350, below the 320 edge.
		highScore1.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore1()))/2, 290);
		highScore2.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore2()))/2, 350);
		highScore3.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore3()))/2, 350);

		scene.getFirstChild().attachChild(SprStage1);
		scene.getFirstChild().attachChild(SprStage2);
		scene.getFirstChild().attachChild(SprStage3);

		hud.getLastChild().attachChild(AspTombolMenu);
		hud.getLastChild().attachChild(AspTombolPlay);
		hud.getLastChild().attachChild(AspPanahKanan);
		hud.getLastChild().attachChild(AspPanahKiri);

		hud.getLastChild().attachChild(highScore1);
		hud.getLastChild().attachChild(highScore2);
		hud.getLastChild().attachChild(highScore3);

		// The argument true asks SoundManaget to play the music, presumably looping; it keeps
		// playing until Play or the back key stops it.
		SoundManaget.playMusic(true);
		scene.registerUpdateHandler(this);
		scene.setOnSceneTouchListener(this);
		return scene;
	}

	@Override
	public void onLoadComplete() {

	}


	@Override
	public boolean onSceneTouchEvent(Scene pscene, TouchEvent touchevent) {
		// Buttons act on the down only, so a tap fires each of them once.
		if (!touchevent.isActionDown()) return false;

		// Right arrow moves the carousel forward: stage 1 to stage 2 to stage 3, then back to
		// stage 1.
		if (Utils.isInRect(touchevent.getX(), touchevent.getY(), 
				AspPanahKanan.getX(), AspPanahKanan.getY(),
				AspPanahKanan.getWidth(), AspPanahKanan.getHeight())) {
			AspPanahKanan.animate(new long[] { 100, 100, 100 }, 0, 2, false);
			// Stage 2 is showing, so stage 3 moves to 0 and the other two are pushed left by their
			// own widths.
			if (posisiBackgroundStage2 == 0) { // sudut pandang tampilan berasa dari stage2
				posisiBackgroundStage1 = (int) (0 - (SprStage1.getWidth() + SprStage2.getWidth()));
				posisiBackgroundStage2 = (int) (0 - SprStage2.getWidth());
				posisiBackgroundStage3 = 0;

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			} 
			else if (posisiBackgroundStage3 == 0) { // sudut pandang tampilan berasa dari stage3
				posisiBackgroundStage1 = 0;
				posisiBackgroundStage2 = (int) (SprStage1.getWidth());
				posisiBackgroundStage3 = (int) (SprStage1.getWidth() + SprStage2.getWidth());

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			} 
			else { // sudutpandang tampilan berasa dari Stage1
				posisiBackgroundStage1 = (int) (0 - SprStage1.getWidth());
				posisiBackgroundStage2 = 0;
				posisiBackgroundStage3 = (int) (SprStage2.getWidth());

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			}

		}

		// Menu returns to StateMenu and finishes this activity; the checks below still run for
		// this same event.
		if (Utils.isInRect(touchevent.getX(), touchevent.getY(), 
				AspTombolMenu.getX(), AspTombolMenu.getY(),
				AspTombolMenu.getWidth(), AspTombolMenu.getHeight())) {

			AspTombolMenu.animate(new long[] { 200, 200, 200 }, 0, 2, false);
			Intent intent = new Intent(StateStage.this, StateMenu.class);
			startActivity(intent);
			finish();

		}

		// Play first finds which offset is 0, checking stage 1, then 2, then 3. It then stores
		// that index as both the background and the obstacle set before switching activity.
		if (Utils.isInRect(touchevent.getX(), touchevent.getY(), 
				AspTombolPlay.getX(), AspTombolPlay.getY(),
				AspTombolPlay.getWidth(), AspTombolPlay.getHeight())) {

			AspTombolPlay.animate(new long[] { 200, 200, 200 }, 0, 2, false);

			if (posisiBackgroundStage1 == 0) { 
				serverData.setSelectBackground(0);
				serverData.setIndexObstacle(0);
			} else if (posisiBackgroundStage2 == 0) {
				serverData.setSelectBackground(1);
				serverData.setIndexObstacle(1);
			} else if (posisiBackgroundStage3 == 0) {
				serverData.setSelectBackground(2);
				serverData.setIndexObstacle(2);
			}

			// Music is stopped here because this activity is finished and gameplay starts without
			// it.
			Intent intent = new Intent(StateStage.this, StateGameplay.class);
			startActivity(intent);
			SoundManaget.stopMusic();			
			finish();

		}

		// Left arrow runs the same cycle backwards: stage 1 to stage 3 to stage 2 to stage 1.
		if (Utils.isInRect(touchevent.getX(), touchevent.getY(), 
				AspPanahKiri.getX(), AspPanahKiri.getY(),
				AspPanahKiri.getWidth(), AspPanahKiri.getHeight())) {

			AspPanahKiri.animate(new long[] { 100, 100, 100 }, 0, 2, false);

			// Stage 1 is showing, so it wraps to stage 3 at 0.
			if (posisiBackgroundStage1 == 0) { // sudut pandang tampilan berasa dari stage1
				posisiBackgroundStage1 = (int) (0 - (SprStage1.getWidth() + SprStage2.getWidth()));
				posisiBackgroundStage2 = (int) (0 - SprStage2.getWidth());
				posisiBackgroundStage3 = 0;

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			} 
			else if (posisiBackgroundStage2 == 0) { // sudut pandang tampilan berasa dari stage2
				posisiBackgroundStage1 = 0;
				posisiBackgroundStage2 = (int) (SprStage1.getWidth());
				posisiBackgroundStage3 = (int) (SprStage1.getWidth() + SprStage2.getWidth());

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			} 
			else { // sudut pandang tampilan berasa dari stage3
				posisiBackgroundStage1 = (int) (0 - SprStage1.getWidth());
				posisiBackgroundStage2 = 0;
				posisiBackgroundStage3 = (int) (SprStage2.getWidth());

				SprStage1.setPosition(posisiBackgroundStage1, 0);
				SprStage2.setPosition(posisiBackgroundStage2, 0);
				SprStage3.setPosition(posisiBackgroundStage3, 0);
			}
		}

		// Returning false leaves the event unconsumed after any button has acted.
		return false;
	}

	/**
	 * Runs every frame. It re-reads each stage's latest score to centre its text, puts the
	 * selected stage's text at y 290 and the others at 350, out of view. The text content itself
	 * is not changed here.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {

		if (posisiBackgroundStage1 == 0) {
			highScore1.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore1()))/2, 290);
			highScore2.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore2()))/2, 350);
			highScore3.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore3()))/2, 350);

		} 
		else if (posisiBackgroundStage2 == 0) {
			highScore1.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore1()))/2, 350);
			highScore2.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore2()))/2, 290);
			highScore3.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore3()))/2, 350);
		} 
		else if (posisiBackgroundStage3 == 0) {
			highScore1.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore1()))/2, 350);
			highScore2.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore2()))/2, 350);
			highScore3.setPosition((480  - font.getStringWidth(scoreDb.getLatestScore3()))/2, 290);
		}		
	}

	/**
	 * Required by IUpdateHandler; nothing in this screen needs resetting.
	 */
	@Override
	public void reset() {

	}

	/**
	 * Each stage image is loaded at (0,0) of its own 512x512 texture, a power-of-two size the
	 * engine's textures need; the image must fit inside it.
	 */
	private void loadBackground() {
		TexStage1 = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexStage2 = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexStage3 = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		TreStage1 = TextureRegionFactory.createFromAsset(TexStage1,this,LEVEL_1,0,0);
		TreStage2 = TextureRegionFactory.createFromAsset(TexStage2,this,LEVEL_2,0,0);
		TreStage3 = TextureRegionFactory.createFromAsset(TexStage3,this,LEVEL_3,0,0);

		/* Load stage textures to memory */
		mEngine.getTextureManager().loadTextures(TexStage1, TexStage2, TexStage3);

		SprStage1 = new Sprite(0,0,TreStage1);
		SprStage2 = new Sprite(0,0,TreStage2);
		SprStage3 = new Sprite(0,0,TreStage3);

		//posisikan object
		posisiBackgroundStage1 = 0;
		// Lays the stages out left to right, e.g. widths of 480 give x = 0, 480 and 960, with
		// stage 1 in view.
		posisiBackgroundStage2 = (int) (SprStage1.getWidth());
		posisiBackgroundStage3 = (int) (SprStage1.getWidth() + SprStage2.getWidth());

		SprStage1.setPosition(posisiBackgroundStage1, 0);
		SprStage2.setPosition(posisiBackgroundStage2, 0);
		SprStage3.setPosition(posisiBackgroundStage3,0);
	}

	/**
	 * Each button image is a strip of three frames in one row. The animate calls in the touch
	 * handler play frames 0 to 2 once without looping, 300 ms in total for the arrows and 600 ms
	 * for Menu and Play.
	 */
	private void loadTombol() {

		TexTombolMenu = new Texture(256,64, 
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TleTombolMenu = TextureRegionFactory.createTiledFromAsset(TexTombolMenu, 
				this, BTN_STAGE_MENU, 0, 0, 3, 1);

		TexTombolPlay= new Texture(256,64, 
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
		TleTombolPlay = TextureRegionFactory.createTiledFromAsset(TexTombolPlay, 
				this, BTN_STAGE_PLAY, 0, 0, 3, 1);

		TexPanahKanan = new Texture(256,128, 
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
		TlePanahKanan = TextureRegionFactory.createTiledFromAsset(TexPanahKanan, 
				this, ARROW_RIGHT, 0, 0, 3, 1);

		TexPanahKiri = new Texture(256,128, 
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
		TlePanahKiri = TextureRegionFactory.createTiledFromAsset(TexPanahKiri, 
				this, ARROW_LEFT, 0, 0, 3, 1);

		/* Load texture huds to memory */
		mEngine.getTextureManager().loadTextures(TexTombolMenu, 
				TexTombolPlay, TexPanahKanan, TexPanahKiri);

		// Flips the Play region horizontally, so the Play sprite created from it below draws its
		// frames mirrored.
		TleTombolPlay.setFlippedHorizontal(true);

		AspTombolMenu = new AnimatedSprite(0, 0, TleTombolMenu);
		AspTombolPlay = new AnimatedSprite(0, 0, TleTombolPlay);
		AspPanahKanan = new AnimatedSprite(0, 0, TlePanahKanan);
		AspPanahKiri = new AnimatedSprite(0, 0, TlePanahKiri);	

		/* Set position */	
		AspTombolMenu.setPosition(0, (320 - AspTombolMenu.getHeight()));
		AspTombolPlay.setPosition((480 - AspTombolPlay.getWidth()), (320 - AspTombolPlay.getHeight()));
		// The arrows sit on the left and right edges and are centred vertically, e.g. a
		// 96-pixel-tall arrow gets y = (320 - 96) / 2 = 112.
		AspPanahKanan.setPosition((480 - AspPanahKanan.getWidth()), (320 - AspPanahKanan.getHeight())/2);
		AspPanahKiri.setPosition(0, (320 - AspPanahKiri.getHeight())/2);

	}
	
	private void loadFont(){
        TexFont = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Size 20, anti-aliased and opaque white (ARGB 0xFFFFFFFF). Both the texture and the font
        // must be loaded into the managers before the font can be measured or drawn.
        font = FontFactory.createFromAsset(TexFont, this, FONT_LOCATION,20, true, 0xFFFFFFFF);
        this.mEngine.getTextureManager().loadTexture(TexFont);
        this.mEngine.getFontManager().loadFont(font);
        
	}
	
	 /**
	  * The back key is handled like the Menu button, but it also stops the music. Returning true
	  * keeps the default back handling from also running.
	  */
	 @Override
	    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
	        if(pKeyCode == KeyEvent.KEYCODE_BACK) {

	            this.finish();    
	            Intent intent = new Intent(StateStage.this, StateMenu.class);
	            startActivity(intent);
	    		SoundManaget.stopMusic();

	            return true;
	            
	            
	        }
	        return super.onKeyDown(pKeyCode, pEvent);
	    }

}
