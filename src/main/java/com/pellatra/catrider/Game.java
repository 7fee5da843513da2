/*
 * Builds and holds, in static fields, the textures, texture regions, fonts and sprites the game
 * draws, so other code reads them directly after the matching load call. Each loader follows one
 * pattern: allocate a power-of-two Texture atlas with premultiplied-alpha bilinear filtering, cut
 * a region or a grid of tiled frames from an image asset at the atlas origin, hand the atlas to
 * the engine's texture manager, and for some items wrap the region in a sprite. loadFontMedium
 * works through the activity stored by setContex, so that call must come first. The logo loader
 * needs StateLogo._instanceLogoAgd, and the other loaders need StateGameplay._instance to be set.
 */
package com.pellatra.catrider;

import android.content.Context;

import com.pellatra.catrider.states.StateGameplay;
import com.pellatra.catrider.states.StateLogo;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Game implements Data, Data_Support, Define {
	/**
	 * Context captured by setContex; only loadFontMedium reads it, so it is null until setContex
	 * runs.
	 */
	private static BaseGameActivity activity ;
	
	/**
	 * Casts the given context to BaseGameActivity, so passing any other Context throws
	 * ClassCastException here rather than later when fonts load.
	 */
	public static void setContex(Context contex) {
		activity = (BaseGameActivity) contex;
	}
	
	/**
	 * Each font owns its own 256x256 atlas, and the Font draws its glyphs into that atlas, so both
	 * the font and its texture are loaded into the engine.
	 */
	public static Texture TexFontMedium;
	public static Texture TexFontSmall;
	public static Texture TexFontBig;
	public static Font FntMedium;
	public static Font FntSmall;
	public static Font FntBig;
	
	public static Texture txtLogo;
	public static TextureRegion txtrLogo;
	public static Sprite sprLogo;
	
	// ==========LOADING TEXTURE ==========
	public static Texture TexImgLoading;
	public static TextureRegion TreImgLoading;
	
	/**
	 * Four atlases, one per layer of the selected gameplay map, all filled together by
	 * loadGameplayBackground.
	 */
	public static Texture TexImgGameplayBackground1;
	public static Texture TexImgGameplayBackground2;
	public static Texture TexImgGameplayBackground3;
	public static Texture TexImgGameplayBackground4;
	public static TextureRegion TreImgGameplayBackground1;
	public static TextureRegion TreImgGameplayBackground2;
	public static TextureRegion TreImgGameplayBackground3;
	public static TextureRegion TreImgGameplayBackground4;
	

	/**
	 * Frame sheet for the main character, split into SPR_MAIN_CHAR_COL by SPR_MAIN_CHAR_ROW tiles;
	 * AspSprMainchar animates over these frames.
	 */
	public static Texture TexSprMainchar;
	public static TiledTextureRegion TleSprMainchar;

	public static Texture TexImgGameplayButton;
	public static TiledTextureRegion TleImgGameplayButtonUp;
	
	public static Texture TexImgObstacle;
	public static TextureRegion TreImgObstacle;
	
	public static Texture TexImgPauseButton;
	public static TiledTextureRegion TreImgPauseButton;

	public static Texture TexImgIngameMenu;
	public static TextureRegion TreImgIngameMenu;

	public static Texture TexImgPlayButton;
	public static TiledTextureRegion TreImgPlayButton;

	public static Texture TexImgMenuButton;
	public static TiledTextureRegion TreImgMenuButton;

	public static Texture TexImgRestartButton;
	public static TiledTextureRegion TreImgRestartButton;

	public static Texture TexImgIngameGameover;
	public static TextureRegion TreImgIngameGameover;
	
	//sprite main character
	public static AnimatedSprite AspSprMainchar;
	
	//sprite button
	public static AnimatedSprite AspSprBtnAts;
	public static AnimatedSprite AspSprBtnPause;
	public static AnimatedSprite AspSprBtnPlay;
	public static AnimatedSprite AspSprBtnMenu;
	public static AnimatedSprite AspSprBtnRestart;
	
	public static Texture TexBackgroundLoading;
	public static TextureRegion TreBackgroundLoading;
	public static Sprite SprBackgroundLoading;
	
	/**
	 * Unlike the other font loaders, this one uses the activity from setContex instead of
	 * StateGameplay._instance, so it does not depend on the gameplay state; both the main-menu and
	 * the gameplay loading lists call it.
	 */
	public static void loadFontMedium(){
		TexFontMedium = new Texture(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FntMedium  = FontFactory.createFromAsset(TexFontMedium,activity, FONT_LOCATION,FONT_SIZE_MEDIUM,true,android.graphics.Color.WHITE);
		activity.getEngine().getFontManager().loadFont(FntMedium);
		activity.getEngine().getTextureManager().loadTexture(TexFontMedium);
	}
	
	/**
	 * Requires StateGameplay._instance to be set, since it supplies both the asset context and the
	 * engine; loadFontBig has the same requirement.
	 */
	public static void loadFontSmall(){
		TexFontSmall = new Texture(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FntSmall   = FontFactory.createFromAsset(TexFontSmall,StateGameplay._instance, FONT_LOCATION,FONT_SIZE_SMALL,true,android.graphics.Color.WHITE);
		StateGameplay._instance.getEngine().getFontManager().loadFont(FntSmall);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexFontSmall);
	}
	
	public static void loadFontBig(){
		TexFontBig   = new Texture(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FntBig    = FontFactory.createFromAsset(TexFontBig,StateGameplay._instance, FONT_LOCATION,FONT_SIZE_BIG,true,android.graphics.Color.WHITE);
		StateGameplay._instance.getEngine().getFontManager().loadFont(FntBig);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexFontBig);
	}

	/**
	 * Loads the logo image at the atlas origin and builds a sprite centred by subtracting half the
	 * region size, computed with a right shift; for a 200x100 region the sprite lands at (140,
	 * 110).
	 */
	public static void loadLogoAgd(){
		txtLogo		 = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		txtrLogo	 = TextureRegionFactory.createFromAsset(txtLogo,StateLogo._instanceLogoAgd, LOGO_AGD, 0, 0);
		StateLogo._instanceLogoAgd.getEngine().getTextureManager().loadTexture(txtLogo);

		// centered on a 480x320 screen
		sprLogo	  	 = new Sprite(240-(txtrLogo.getWidth()>>1),
		160-(txtrLogo.getHeight()>>1),
		txtrLogo);
	}
	
	/**
	 * Uses serverData.getSelectBackground() as a row of IMG_MAP_GAMEPLAY and takes columns 0 to 3
	 * for the four layers, so that row needs at least four entries. All four atlases go to the
	 * texture manager in a single loadTextures call.
	 */
	public static void loadGameplayBackground(){
		
		TexImgGameplayBackground1 = new Texture(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexImgGameplayBackground2 = new Texture(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexImgGameplayBackground3 = new Texture(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexImgGameplayBackground4 = new Texture(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		TreImgGameplayBackground1 = TextureRegionFactory.createFromAsset(TexImgGameplayBackground1,
				StateGameplay._instance, IMG_MAP_GAMEPLAY[serverData.getSelectBackground()][0], 0, 0);
		TreImgGameplayBackground2 = TextureRegionFactory.createFromAsset(TexImgGameplayBackground2,
				StateGameplay._instance, IMG_MAP_GAMEPLAY[serverData.getSelectBackground()][1], 0, 0);
		TreImgGameplayBackground3 = TextureRegionFactory.createFromAsset(TexImgGameplayBackground3,
				StateGameplay._instance, IMG_MAP_GAMEPLAY[serverData.getSelectBackground()][2], 0, 0);
		TreImgGameplayBackground4 = TextureRegionFactory.createFromAsset(TexImgGameplayBackground4,
				StateGameplay._instance, IMG_MAP_GAMEPLAY[serverData.getSelectBackground()][3], 0, 0);
		
		StateGameplay._instance.getEngine().getTextureManager().loadTextures(TexImgGameplayBackground1,
				TexImgGameplayBackground2,TexImgGameplayBackground3,TexImgGameplayBackground4);
	}
	
	/**
	 * Full loading-screen image on a 1024x512 atlas, taken from the origin.
	 */
	public static void loadLoadingBackground() {
		TexImgLoading = new Texture(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgLoading = TextureRegionFactory.createFromAsset(TexImgLoading, StateGameplay._instance,
				IMG_LOADING, 0, 0);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgLoading);
	}
	
	/**
	 * The obstacle image is picked by serverData.getIndexObstacle(), which is used directly as an
	 * index into OBSTACLE.
	 */
	public static void loadGameplayObstacle(){
		TexImgObstacle = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgObstacle = TextureRegionFactory.createFromAsset(TexImgObstacle, StateGameplay._instance,
			OBSTACLE[serverData.getIndexObstacle()], 0, 0);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgObstacle);
	}
	
	/**
	 * The pause overlay is loaded whole into a 1024x1024 atlas, with its region starting at the
	 * origin.
	 */
	public static void loadGameplayIngameMenu(){
		TexImgIngameMenu = new Texture(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgIngameMenu = TextureRegionFactory.createFromAsset(TexImgIngameMenu, StateGameplay._instance,
		IMG_INGAME_PAUSE, 0, 0);
		
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgIngameMenu);
	}
	
	/**
	 * The game-over overlay uses the same 1024x1024 single-region layout as the pause overlay.
	 */
	public static void loadGameplayIngameGameover(){
		TexImgIngameGameover = new Texture(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgIngameGameover = TextureRegionFactory.createFromAsset(TexImgIngameGameover, StateGameplay._instance,
				IMG_INGAME_GAMEOVER, 0, 0);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgIngameGameover);
	}
	
	/**
	 * Cuts the sheet into a column-by-row grid of tiles and creates the animated sprite at (0, 0),
	 * so callers must position it. Calling this again replaces both the region and the sprite.
	 */
	public static void loadMainchar(){
		TexSprMainchar = new Texture(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TleSprMainchar = TextureRegionFactory.createTiledFromAsset(TexSprMainchar, StateGameplay._instance,
				MAINCHAR, 0, 0 , SPR_MAIN_CHAR_COL , SPR_MAIN_CHAR_ROW);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexSprMainchar);
		
		AspSprMainchar	= new  AnimatedSprite(0,0,TleSprMainchar);					
	}

	/**
	 * Builds only the tiled region for the gameplay button, split by the SPR_GAMEPLAY_BUTTON_UP
	 * column and row counts; no sprite is created here.
	 */
	public static void loadGameButton(){
		TexImgGameplayButton = new Texture(512,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TleImgGameplayButtonUp =  TextureRegionFactory.createTiledFromAsset(TexImgGameplayButton, StateGameplay._instance,
				IMG_GAMEPLAY_BUTTON_UP, 0, 0, SPR_GAMEPLAY_BUTTON_UP_COL, SPR_GAMEPLAY_BUTTON_UP_ROW);
		
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgGameplayButton);
	}
	
	/**
	 * Pause button frames are cut using the SPR_GAMEPLAY_BUTTON_PAUSE column and row counts.
	 */
	public static void loadGameplayPause(){
		TexImgPauseButton = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgPauseButton =  TextureRegionFactory.createTiledFromAsset(TexImgPauseButton, StateGameplay._instance,
				BTN_INGAME_PAUSE, 0, 0, SPR_GAMEPLAY_BUTTON_PAUSE_COL, SPR_GAMEPLAY_BUTTON_PAUSE_ROW);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgPauseButton);
	}
	
	public static void loadGameplayMenu(){
		TexImgMenuButton = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgMenuButton =  TextureRegionFactory.createTiledFromAsset(TexImgMenuButton, StateGameplay._instance,
				BTN_INGAME_MENU, 0, 0, SPR_BUTTON_MAINMENU_COL, SPR_BUTTON_MAINMENU_ROW);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgMenuButton);
	}
	
	/**
	 * Uses a fixed 3-by-1 grid, so the image is split into three equal-width frames side by side
	 * in one row.
	 */
	public static void loadGameplayRestart(){
		TexImgRestartButton = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgRestartButton =  TextureRegionFactory.createTiledFromAsset(TexImgRestartButton, StateGameplay._instance,
				BTN_INGAME_RESTART, 0, 0, 3, 1);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgRestartButton);
	}
	
	/**
	 * Same 3-by-1 frame split as the restart button.
	 */
	public static void loadGameplayPlay(){
		TexImgPlayButton = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgPlayButton =  TextureRegionFactory.createTiledFromAsset(TexImgPlayButton, StateGameplay._instance,
				BTN_INGAME_PLAY, 0, 0, 3, 1);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexImgPlayButton);
	}
	
	/**
	 * Wraps the loading background in a sprite placed at the top-left corner.
	 */
	public static void loadBackgroundLoading(){
		TexBackgroundLoading = new Texture(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreBackgroundLoading = TextureRegionFactory.createFromAsset(TexBackgroundLoading, StateGameplay._instance, IMG_BACKGROUND_LOADING, 0, 0);
		StateGameplay._instance.getEngine().getTextureManager().loadTexture(TexBackgroundLoading);	
		SprBackgroundLoading = new Sprite(0,0,TreBackgroundLoading);
		SprBackgroundLoading.setPosition(0,0);
	}
}
