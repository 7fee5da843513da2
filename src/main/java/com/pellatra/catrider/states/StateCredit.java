/*
 * Android activity for a credits screen that scrolls by itself and can be dragged by hand.
 * onLoadResources builds the textures, sprites, font and text lines. onLoadScene puts the
 * background in the scene and places the logos and text on the camera's HUD, then registers the
 * activity as an update handler. onUpdate then moves the whole HUD up one unit per frame and wraps
 * it back to the bottom. Touch events run on the update thread and work with onUpdate through the
 * shared PosYScroll field. The Back key returns to StateMenu and stops the music.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Teks;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.SoundManaget;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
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

public class StateCredit extends BaseGameActivity implements Config, Data, Data_Teks,
		Define, IUpdateHandler, Scene.IOnSceneTouchListener {

	/**
	 * Textures, regions, sprites, the camera and the font are static, so each time the activity
	 * loads they are replaced for every instance.
	 */
	private static Texture TexBackground;
	private static Texture TexLogoCatRider;
	private static Texture TexLogoAgd;
	private static Texture TexLogoAmikom;
	private static Texture TexFont;	

	private static TextureRegion TreBackground;
	private static TextureRegion TreLogoCatRider;
	private static TextureRegion TreLogoAgd;
	private static TextureRegion TreLogoAmikom;

	private static Camera CeMainCamera;
	private Scene SceMainScene;
	private HUD HudMainHud;

	private static Sprite SprBackground;
	private static Sprite SprLogoCatRider;
	private static Sprite SprLogoAgd;
	private static Sprite SprLogoAmikom;

	/**
	 * Vertical offset of the HUD, and so of every credit item. It starts at 320, the camera
	 * height, and goes down as the credits rise.
	 */
	private float PosYScroll;

	private Text txt1;
	private Text txt2;
	private Text txt3;
	private Text txt4;
	private Text txt5;
	private Text txt6;
	private Text txt7;
	private Text txt8;
	private Text txt9;
	private Text txt10;
	private Text txt11;
	private Text txt12;
	private Text txt13;
	private Text txt14;
	private Text txt15;
	private Text txt16;
	private Text txt17;
	private Text txt18;
	private Text txt19;
	private Text txt20;
	private Text txt21;
	private Text txt22;
	private Text txt23;
	private Text txt24;
	private Text txt25;
	private Text txt26;
	private Text txt27;
	private Text txt28;
	private Text txt29;
	private Text txt30;
	private Text txt31;
	private Text txt32;
	private Text txt33;
	private Text txt34;
	private Text txt35;
	private Text txt36;
	private Text txt37;
	private Text txt38;
	private Text txt39;
	private Text txt40;
	private Text txt41;
	private Text txt42;
	private Text txt43;
	private Text txt44;
	private Text txt45;

	private static Font font;
	
	/**
	 * True while a finger is down. firstPosText and firstTouch hold the scroll offset and the
	 * finger's y at the press.
	 */
	private boolean teken = false;
	private float firstPosText = 0;
	private float firstTouch = 0;
	/**
	 * Base y offset added to the y of each text line and of the two lower logos.
	 */
	int lastY = 50;

	@Override
	public void onLoadComplete() {
	}

	@Override
	public Engine onLoadEngine() {
		// The camera is 480x320, so x = 240 is the horizontal centre that every credit item is
		// centred on.
		CeMainCamera = new Camera(0, 0, 480, 320);
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
				CeMainCamera).setNeedsSound(true).setNeedsMusic(true);

		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// loadFont must run before loadText, because loadText measures each string with the font
		// to centre it.
		this.loadBackground();
		this.loadLogo();
		this.loadFont();
		this.loadText();
		
		SoundManaget.loadSoundL(this);
		SoundManaget.loadSound(this);

	}

	@Override
	public Scene onLoadScene() {
		
		HudMainHud = new HUD();
		CeMainCamera.setHUD(HudMainHud);
		
		// The scene is created with two layers. getFirstChild is the bottom layer, which holds the
		// background so it stays fixed while the HUD moves.
		SceMainScene = new Scene(2);
		
		SoundManaget.playMusic(true);

		SceMainScene.getFirstChild().attachChild(SprBackground);

		// Everything that scrolls goes on the HUD, so one setPosition on the HUD moves all of it
		// together.
		HudMainHud.getLastChild().attachChild(SprLogoCatRider);
		HudMainHud.getLastChild().attachChild(txt1);
		HudMainHud.getLastChild().attachChild(txt2);
		HudMainHud.getLastChild().attachChild(txt3);
		HudMainHud.getLastChild().attachChild(txt4);
		HudMainHud.getLastChild().attachChild(txt5);
		HudMainHud.getLastChild().attachChild(txt6);
		HudMainHud.getLastChild().attachChild(txt7);
		HudMainHud.getLastChild().attachChild(txt9);
		HudMainHud.getLastChild().attachChild(txt10);
		HudMainHud.getLastChild().attachChild(txt11);
		HudMainHud.getLastChild().attachChild(txt12);
		HudMainHud.getLastChild().attachChild(txt13);
		HudMainHud.getLastChild().attachChild(txt14);
		HudMainHud.getLastChild().attachChild(txt15);
		HudMainHud.getLastChild().attachChild(txt16);
		HudMainHud.getLastChild().attachChild(txt17);
		HudMainHud.getLastChild().attachChild(txt18);
		HudMainHud.getLastChild().attachChild(txt19);
		HudMainHud.getLastChild().attachChild(txt20);
		HudMainHud.getLastChild().attachChild(txt21);
		HudMainHud.getLastChild().attachChild(txt22);
		HudMainHud.getLastChild().attachChild(txt23);
		HudMainHud.getLastChild().attachChild(txt24);
		HudMainHud.getLastChild().attachChild(txt25);
		HudMainHud.getLastChild().attachChild(txt26);
		HudMainHud.getLastChild().attachChild(txt27);
		HudMainHud.getLastChild().attachChild(txt28);
		HudMainHud.getLastChild().attachChild(txt29);
		HudMainHud.getLastChild().attachChild(txt30);
		HudMainHud.getLastChild().attachChild(txt31);
		HudMainHud.getLastChild().attachChild(txt32);
		HudMainHud.getLastChild().attachChild(txt33);
		HudMainHud.getLastChild().attachChild(txt34);
		HudMainHud.getLastChild().attachChild(txt35);
		HudMainHud.getLastChild().attachChild(txt36);
		HudMainHud.getLastChild().attachChild(txt37);
		HudMainHud.getLastChild().attachChild(txt38);
		HudMainHud.getLastChild().attachChild(txt39);
		HudMainHud.getLastChild().attachChild(txt40);
		HudMainHud.getLastChild().attachChild(SprLogoAgd);
		HudMainHud.getLastChild().attachChild(SprLogoAmikom);
		// With an offset of 320 the HUD content starts one screen height down, so the credits
		// enter from the bottom edge.
		PosYScroll = 320;
		
		// On the engine, where a drag clears it and a release registers it again.
		mEngine.registerUpdateHandler(this);
		SceMainScene.setOnSceneTouchListener(this);
		
		return SceMainScene;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent touch) {
		// During a drag the new offset is the start offset plus the finger's travel. Grabbing at y
		// = 200 with PosYScroll = -100 and moving to y = 150 gives -150.
		// The engine recycles the event once this returns, so the runnable reads copies of it.
		final int action = touch.getAction();
		final float touchY = touch.getY();
		// Touch handling is queued on the update thread, so PosYScroll and the handler list are
		// changed on the same thread that runs onUpdate.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Dragging moves the credits by hand and pauses auto-scrolling
				if (action == TouchEvent.ACTION_DOWN) {
					teken = true;
					firstPosText = PosYScroll;
					firstTouch = touchY;
				}
				if (action == TouchEvent.ACTION_UP) {
					teken = false;
				}
				// On ACTION_DOWN the new offset equals firstPosText, so the press itself does not
				// make the text jump. Clearing the update handlers removes this activity from the
				// engine and stops auto-scrolling while the finger drags.
				if (teken) {
					PosYScroll = firstPosText + (touchY-firstTouch);
					HudMainHud.setPosition(HudMainHud.getScaleCenterX() / 2, PosYScroll);
					mEngine.clearUpdateHandlers();
				}
				// Any event while no drag is active, including the release, registers this
				// activity again, so auto-scrolling resumes from wherever the drag left
				// PosYScroll.
				if (!teken) {
					mEngine.registerUpdateHandler(StateCredit.this);
				}
			}
		});
		// Returning false reports that the listener did not consume the touch event.
		return false;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// PosYScroll drops by one each update, whatever pSecondsElapsed is, so the speed follows
		// the frame rate. Starting from 320, it reaches -1601 after 1921 updates and is reset to
		// 320. At -1600 the last line, at y 50+1335 = 1385, is drawn at -215, above the top of the
		// screen.
		HudMainHud.setPosition(HudMainHud.getScaleCenterX() / 2, PosYScroll);
		if(PosYScroll<-1600)
		{
			PosYScroll = 320;	
		}
		HudMainHud.setPosition(HudMainHud.getScaleCenterX() / 2, PosYScroll);
		PosYScroll--;	
	}

	@Override
	public void reset() {
	}

	private void loadBackground() {
		// Each image is loaded from assets into the top-left corner of its own texture. The
		// texture must be at least as large as the image.
		TexBackground = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		TreBackground = TextureRegionFactory.createFromAsset(TexBackground,
				this, BG_CREDIT, 0, 0);

		mEngine.getTextureManager().loadTexture(TexBackground);

		SprBackground = new Sprite(0, 0, TreBackground);
	}

	private void loadLogo() {
		TexLogoCatRider = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		TreLogoCatRider = TextureRegionFactory.createFromAsset(
				TexLogoCatRider, this, LOGO_CAT_RIDER, 0,
				0);
		
		TexLogoAgd = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		TreLogoAgd = TextureRegionFactory.createFromAsset(
				TexLogoAgd, this, LOGO_AGD, 0, 0);
		
		// The third logo has a smaller 256x64 texture, so its image has to fit within 256x64.
		TexLogoAmikom = new Texture(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		TreLogoAmikom = TextureRegionFactory.createFromAsset(
				TexLogoAmikom, this, LOGO_AMIKOM, 0, 0);

		mEngine.getTextureManager().loadTextures(TexLogoCatRider, TexLogoAgd, TexLogoAmikom);

		SprLogoCatRider = new Sprite(0, 0, TreLogoCatRider);
		SprLogoAgd = new Sprite(0, 0, TreLogoAgd);
		SprLogoAmikom = new Sprite(0, 0, TreLogoAmikom);
		
		// Each logo is centred on x 240 by subtracting half its region width. For a 300-wide
		// region, x = 240 − 150 = 90. The AGD logo is centred by its unscaled width before it is
		// scaled to half size.
		SprLogoCatRider.setPosition(240 - (TreLogoCatRider.getWidth() / 2), 0);
		// The two lower logos sit at y 1090 and 1270 with lastY = 50. That puts them between the
		// supporter names, which end at 1035, and the closing lines, which start at 1330.
		SprLogoAgd.setPosition(240 - (TreLogoAgd.getWidth() / 2), lastY+1040);
		SprLogoAmikom.setPosition(240 - (TreLogoAmikom.getWidth() / 2), lastY+1220);
		
		SprLogoAgd.setScale(0.5f, 0.5f);
		
	}

	private void loadFont() {
		TexFont = new Texture (512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The font is size 20 and antialiased. A colour of -1 is all ARGB bits set, that is opaque
		// white, so setColor can tint the text later.
		font = FontFactory.createFromAsset(TexFont, this, FONT_LOCATION, 20, true, -1);
		mEngine.getTextureManager().loadTexture(TexFont);
		mEngine.getFontManager().loadFont(font);
	}
	private void loadText() {

		// Every line is centred as 240 minus half its measured width. Each group has a heading,
		// then names 25 and 20 units lower, and groups start 35 below the previous line. With
		// lastY = 50 the first heading is at y 110 and its name is at 135.
		txt1 = new Text(240-font.getStringWidth(TEKS_PM) / 2, lastY+60, font, TEKS_PM);
		txt2 = new Text(240-font.getStringWidth("ALAN SMITHEE") / 2, lastY+85, font, "ALAN SMITHEE");
		txt3 = new Text(240-font.getStringWidth(TEKS_TEAM_COORD) / 2, lastY+120, font, TEKS_TEAM_COORD);
		txt4 = new Text(240-font.getStringWidth("JANE ROE") / 2, lastY+145, font, "JANE ROE");
		txt5 = new Text(240-font.getStringWidth("RICHARD MILES") / 2, lastY+165, font, "RICHARD MILES");
		txt6 = new Text(240-font.getStringWidth(TEKS_PRODUCER) / 2, lastY+200, font, TEKS_PRODUCER);
		txt7 = new Text(240-font.getStringWidth("EMILY STONE") / 2, lastY+225, font, "EMILY STONE");
		
		txt9 = new Text(240-font.getStringWidth(TEKS_GD) / 2, lastY+260, font, TEKS_GD);
		txt10 = new Text(240-font.getStringWidth("PETER HALL") / 2, lastY+285, font, "PETER HALL");
		txt11 = new Text(240-font.getStringWidth("LUKE BAKER") / 2, lastY+305, font, "LUKE BAKER");
		
		txt12 = new Text(240-font.getStringWidth(TEKS_2D_ARTIST) / 2, lastY+340, font, TEKS_2D_ARTIST);
		txt13 = new Text(240-font.getStringWidth("OSCAR REED") / 2, lastY+365, font, "OSCAR REED");
		txt14 = new Text(240-font.getStringWidth("DANIEL WEST") / 2, lastY+385, font, "DANIEL WEST");
		
		txt15 = new Text(240-font.getStringWidth(TEKS_PROGRAMMER) / 2, lastY+420, font, TEKS_PROGRAMMER);
		txt16 = new Text(240-font.getStringWidth("SARAH COLE") / 2, lastY+445, font, "SARAH COLE");
		txt17 = new Text(240-font.getStringWidth("MARTIN GRAY") / 2, lastY+465, font, "MARTIN GRAY");
		
		txt18 = new Text(240-font.getStringWidth(TEKS_SOUND) / 2, lastY+500, font, TEKS_SOUND);
		txt19 = new Text(240-font.getStringWidth("KEVIN B. FORD") / 2, lastY+525, font, "KEVIN B. FORD");
		txt20 = new Text(240-font.getStringWidth("HENRY PRICE") / 2, lastY+545, font, "HENRY PRICE");
		
		txt21 = new Text(240-font.getStringWidth(TEKS_DEDICATED) / 2, lastY+580, font, TEKS_DEDICATED);
		txt22 = new Text(240-font.getStringWidth("1st TRAINING AND RECRUITMENT AGD PROJECT") / 2, lastY+605, font, "1st TRAINING AND RECRUITMENT AGD PROJECT");
		
		txt23 = new Text(240-font.getStringWidth("PRODUCER TRAINER") / 2, lastY+640, font, "PRODUCER TRAINER");
		txt24 = new Text(240-font.getStringWidth("JANE ROE") / 2, lastY+665, font, "JANE ROE");
		txt25 = new Text(240-font.getStringWidth("LAURA KING") / 2, lastY+685, font, "LAURA KING");
		
		txt26 = new Text(240-font.getStringWidth(TEKS_GD_TRAINE) / 2, lastY+720, font, TEKS_GD_TRAINE);
		txt27 = new Text(240-font.getStringWidth("NATHAN LEE") / 2, lastY+745, font, "NATHAN LEE");
		txt28 = new Text(240-font.getStringWidth("CLARA WOOD") / 2, lastY+765, font, "CLARA WOOD");
		txt29 = new Text(240-font.getStringWidth("SIMON BELL") / 2, lastY+785, font, "SIMON BELL");
		
		txt30 = new Text(240-font.getStringWidth(TEKS_PROG_TRAINE) / 2, lastY+820, font, TEKS_PROG_TRAINE);
		txt31 = new Text(240-font.getStringWidth("RICHARD MILES") / 2, lastY+845, font, "RICHARD MILES");
		txt32 = new Text(240-font.getStringWidth("GRACE ELLEN MORGAN") / 2, lastY+865, font, "GRACE ELLEN MORGAN");
		txt33 = new Text(240-font.getStringWidth("TOM PARKER") / 2, lastY+885, font, "TOM PARKER");
		txt34 = new Text(240-font.getStringWidth("VICTOR JAMES HUNT") / 2, lastY+905, font, "VICTOR JAMES HUNT");
		
		txt35 = new Text(240-font.getStringWidth(TEKS_SUPPORT_BY) / 2, lastY+940, font, TEKS_SUPPORT_BY);
		txt36 = new Text(240-font.getStringWidth("GIT SOLUTION") / 2, lastY+965, font, "GIT SOLUTION");
		txt37 = new Text(240-font.getStringWidth("STMIK AMIKOM YOGYAKARTA") / 2, lastY+985, font, "STMIK AMIKOM YOGYAKARTA");
		
		txt38 = new Text(240-font.getStringWidth("1st TRAINING AND RECRUITMENT AGD") / 2, lastY+1280, font, "1st TRAINING AND RECRUITMENT AGD");
		txt39 = new Text(240-font.getStringWidth(TEKS_FIRST_TRAINING_1) / 2, lastY+1300, font, TEKS_FIRST_TRAINING_1);
		
		txt40 = new Text(240-font.getStringWidth(TEKS_COPY) / 2, lastY+1335, font, TEKS_COPY);
	
		// Setting the colour to (1, 0, 0) tints the white font red, which marks each group
		// heading.
		txt1.setColor(1, 0, 0);
		txt3.setColor(1, 0, 0);
		txt6.setColor(1, 0, 0);
		txt9.setColor(1, 0, 0);
		txt12.setColor(1, 0, 0);
		txt15.setColor(1, 0, 0);
		txt18.setColor(1, 0, 0);
		txt21.setColor(1, 0, 0);
		txt23.setColor(1, 0, 0);
		txt26.setColor(1, 0, 0);
		txt30.setColor(1, 0, 0);
		txt35.setColor(1, 0, 0);
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		boolean Result = false;

		switch (pKeyCode) {
		// Back opens StateMenu, closes this activity and stops the music. It returns true so the
		// key counts as handled. Other keys go to the base class.
		case KeyEvent.KEYCODE_BACK:
			Intent r = new Intent(this, StateMenu.class);
			startActivity(r);
			finish();
			
			SoundManaget.stopMusic();
			
			Result = true;
			break;
		default:
			Result = super.onKeyDown(pKeyCode, pEvent);
			break;
		}

		return Result;
	}
}
