/*
 * Runs the side-scrolling game screen as an AndEngine activity with four phases: loading, play,
 * pause menu and game over, chosen by the static StateCurrent. onLoadEngine builds the camera and
 * engine, and onLoadResources loads sounds and puts the loading image on the HUD. onLoadScene then
 * registers this activity as both the frame update handler and the scene touch listener, and
 * enters the loading state. Each frame, onUpdate advances the current phase: it scrolls four
 * background strips, moves and spawns obstacles, counts score and tests collisions. Touches and
 * the back key change phase through switchState, which attaches and detaches the HUD sprites for
 * each phase.
 */
package com.pellatra.catrider.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.catrider.Config;
import com.pellatra.catrider.Data;
import com.pellatra.catrider.Data_Support;
import com.pellatra.catrider.Define;
import com.pellatra.catrider.Game;
import com.pellatra.catrider.Loading;
import com.pellatra.catrider.ScoreDb;
import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.Utils;
import com.pellatra.catrider.entity.EntityMc;
import com.pellatra.catrider.entity.EntityObstacle;
import com.pellatra.catrider.serverData;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class StateGameplay extends BaseGameActivity implements Data, Define, Config, Data_Support, IUpdateHandler, IOnSceneTouchListener {

	/**
	 * Button sprites are built once, on the first initGame call, and then moved between the HUD's
	 * layers on every phase change instead of being recreated.
	 */
	AnimatedSprite AspImgGameplayButtonUp, AspImgGameplayButtonPause, AspImgGameplayButtonPlay, AspImgGameplayButtonRestart;
	AnimatedSprite AspImgGameplayButtonMenu;
	public static HUD HudMainHud;
	public static Scene SceMainScene;
	public static SmoothCamera SmcMainCamera;
	/**
	 * These values select the branches of the switches in onUpdate, onSceneTouchEvent and
	 * switchState.
	 */
	public static final int STATE_LOADING = 0, STATE_INGAME = 1, STATE_INGAMEMENU = 2, STATE_GAMEOVER = 3;
	Sprite sprImgGameplayMenu, sprImgGamepalyBackground1, sprImgGamepalyBackground2, sprImgGamepalyBackground3,
			sprImgGamepalyBackground4, sprImgGameover;
	Sprite sprLoading;
	EntityMc entitiMc;
	/**
	 * Stays -1, which matches no branch, until onLoadScene calls switchState(STATE_LOADING).
	 */
	public static int StateCurrent = -1;
	/**
	 * Holds the x positions of the four tiled background strips, plus the x at which the character
	 * stops advancing and the map starts scrolling: 240 minus the character's width.
	 */
	int posisiXBackground1, posisiXBackground2, posisiXBackground3, posisiXBackground4, CenterPoinPos;
	/**
	 * Turns true once the character reaches CenterPoinPos; from then on the backgrounds and
	 * obstacles scroll instead of the character moving further right.
	 */
	public static boolean isMapMove = false;
	public static StateGameplay _instance;
	/**
	 * SPEED is in pixels per second for obstacles. GameScore grows by one per frame while the
	 * character is in state 1. LastObstaclePosX is 0 only before the first spawn, which is placed
	 * relative to CenterPoinPos.
	 */
	int SPEED = 200, GameScore = 0, LastObstaclePosX = 0, LastObstaclePosY = 0;
	/**
	 * Stays true until the first initGame creates and attaches the gameplay sprites, so that later
	 * restarts reuse them.
	 */
	boolean  LastObstaclePosUp = false, isNewEnterHere = true;
	public int Muter;
	
	/**
	 * Obstacles are recycled: generateNewObstacle reuses an entry whose x has gone negative before
	 * it creates a new sprite.
	 */
	List<EntityObstacle> entitiObstacleList = new ArrayList<EntityObstacle>();
	ChangeableText TxtScore, TxtGameOver;
	ChangeableText TxtLoading;
	
	private ScoreDb scoreDb;
	
	@Override
	public void onLoadComplete() {
		
	}

	@Override
	public Engine onLoadEngine() {
		_instance = this;
		// The view is 480x320 and every hard-coded coordinate in this class uses that space. The
		// remaining arguments are the camera's maximum x and y velocity and its zoom change rate.
		SmcMainCamera = new SmoothCamera(0, 0, 480, 320, 160, 320, 30);
		// RatioResolutionPolicy keeps the 480:320 aspect ratio on any screen. Sound and music must
		// be enabled here for SoundManaget to load anything.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
				480, 320), SmcMainCamera).setNeedsSound(true).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {
		// The game context must be set before the sound and texture loaders below run.
		Game.setContex(this);
		
		// Each sound index is set just before its matching load call, so these pairs must stay in
		// this order.
		serverData.setIndexSound(0);
		SoundManaget.loadSound(this);
		serverData.setIndexSoundL(1);
		SoundManaget.loadSoundL(this);
		
		// Children of the HUD are bound to the camera, so buttons and text stay fixed on screen
		// while the scene scrolls. The loading image stays on the HUD until switchState enters
		// STATE_INGAME.
		HudMainHud = new HUD();
		SmcMainCamera.setHUD(HudMainHud);
		Game.loadLoadingBackground();
		sprLoading = new Sprite(0, 0, Game.TreImgLoading);
		HudMainHud.getFirstChild().attachChild(sprLoading);
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		// The scene is created with two layers. The first child holds the backgrounds and the last
		// child holds the character and obstacles, so sprites in the second layer draw over the
		// backgrounds.
		SceMainScene = new Scene(2);
		SceMainScene.setOnSceneTouchListener(this);
		// Registering this activity makes the engine call onUpdate every frame.
		mEngine.registerUpdateHandler(this);
		switchState(STATE_LOADING);
		SceMainScene.setTouchAreaBindingEnabled(true);
		return SceMainScene;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent TchEvt) {
		switch (StateCurrent) {
		case STATE_INGAME:
			// While the finger is inside the up button, the character is put in state 1 and flies
			// up. Releasing the finger inside the button stops the climb.
			if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonUp.getX(), AspImgGameplayButtonUp.getY(),
					AspImgGameplayButtonUp.getWidth(), AspImgGameplayButtonUp.getHeight())) {
				AspImgGameplayButtonUp.animate(new long[] {200, 200}, 0, 1, false);
				// Switching only when the character is not already in state 1 avoids re-entering
				// the state on every move event.
				if (entitiMc.getMcStateCurrent() != 1) {
					entitiMc.switchMcState(1);
				}
				entitiMc.setMcFlyUp(true);
				if (TchEvt.isActionDown()) {
					entitiMc.setAnim(1);
				} else if (TchEvt.isActionUp()) {
					entitiMc.setAnim(0);
				}
				if (TchEvt.isActionUp()) {
					AspImgGameplayButtonUp.animate(new long[] {200, 200}, 1, 2, false);
					entitiMc.setMcFlyUp(false);
				}
			}

			// Pause reacts only to ACTION_DOWN. It sets the character to state 0 before the menu
			// is shown.
			if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonPause.getX(),
					AspImgGameplayButtonPause.getY(), AspImgGameplayButtonPause.getWidth(),
					AspImgGameplayButtonPause.getHeight())) {
				AspImgGameplayButtonPause.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonPause.animate(new long[] {200, 200}, 1, 2, false);
				if (TchEvt.getAction() == TouchEvent.ACTION_DOWN) {
					entitiMc.switchMcState(0);
					switchState(STATE_INGAMEMENU);
				}
			}
			// A release anywhere on screen also stops the climb, which covers a finger that slid
			// off the up button before lifting.
			if (TchEvt.isActionUp() & entitiMc.isIsMcFlyUp()) {
				entitiMc.setAnim(0);
				AspImgGameplayButtonUp.animate(new long[] {200, 200}, 1, 2, false);
				entitiMc.setMcFlyUp(false);
			}
			break;
			
		// Play detaches the four menu sprites itself, because switchState(STATE_INGAME) only
		// removes the loading image.
		case STATE_INGAMEMENU:
			if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonPlay.getX(), AspImgGameplayButtonPlay.getY(),
					AspImgGameplayButtonPlay.getWidth(), AspImgGameplayButtonPlay.getHeight())) {
				AspImgGameplayButtonPlay.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonPlay.animate(new long[] {200, 200}, 1, 2, false);
				if (TchEvt.isActionDown()) {
					HudMainHud.getFirstChild().detachChild(sprImgGameplayMenu);
					HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonMenu);
					HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonPlay);
					HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonRestart);
					entitiMc.switchMcState(1);
					switchState(STATE_INGAME);
				}
			}
			if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonRestart.getX(), AspImgGameplayButtonRestart.getY(),
					AspImgGameplayButtonRestart.getWidth(), AspImgGameplayButtonRestart.getHeight())) {
				AspImgGameplayButtonRestart.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonRestart.animate(new long[] {200, 200}, 1, 2, false);
				if (TchEvt.isActionDown()) {
					
					// The detach is queued for the engine's update thread, while initGame and the
					// phase change run at once on the touch thread.
					runOnUpdateThread(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				HudMainHud.getFirstChild().detachChild(sprImgGameplayMenu);
		    				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonMenu);
		    				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonPlay);
		    				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonRestart);
		    			}
					});
					
					initGame();
					switchState(STATE_INGAME);
				}
			}
			if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonMenu.getX(), AspImgGameplayButtonMenu.getY(),
					AspImgGameplayButtonMenu.getWidth(), AspImgGameplayButtonMenu.getHeight())) {
				AspImgGameplayButtonMenu.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonMenu.animate(new long[] {200, 200}, 1, 2, false);
				if (TchEvt.isActionDown()) {
					// Leaving from the pause menu starts StateMenu and stops music without
					// finishing this activity; the game-over Menu button below does finish it.
					Intent intent = new Intent(this, StateMenu.class);
					startActivity(intent);
					SoundManaget.stopMusic();
				}
			}
			break;
			
			// Restarting from game over reattaches the up button, pause button and score text that
			// switchState(STATE_GAMEOVER) detached, then resets the round through initGame.
			case STATE_GAMEOVER:
				if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonRestart.getX(), AspImgGameplayButtonRestart.getY(),
						AspImgGameplayButtonRestart.getWidth(), AspImgGameplayButtonRestart.getHeight())) {
					AspImgGameplayButtonRestart.animate(new long[] {200, 200}, 0, 1, false);
					AspImgGameplayButtonRestart.animate(new long[] {200, 200}, 1, 2, false);
					if (TchEvt.isActionDown()) {
						runOnUpdateThread(new Runnable() {
			    			
			    			@Override
			    			public void run() {
			    				HudMainHud.getFirstChild().detachChild(sprImgGameover);
			    				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonMenu);
			    				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonRestart);
			    				HudMainHud.getFirstChild().detachChild(TxtGameOver);
			    			}
						});
						HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonUp);
						HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonPause);
						HudMainHud.getFirstChild().attachChild(TxtScore);
						entitiMc.switchMcState(0);
						initGame();
						switchState(STATE_INGAME);
					}
				}
				if (Utils.isInRect(TchEvt.getX(), TchEvt.getY(), AspImgGameplayButtonMenu.getX(), AspImgGameplayButtonMenu.getY(),
						AspImgGameplayButtonMenu.getWidth(), AspImgGameplayButtonMenu.getHeight())) {
					AspImgGameplayButtonMenu.animate(new long[] {200, 200}, 0, 1, false);
					AspImgGameplayButtonMenu.animate(new long[] {200, 200}, 1, 2, false);
					if (TchEvt.isActionDown()) {
						// Opens StateMenu and finishes this activity, so the back button will not
						// return to the finished round.
						Intent intent = new Intent(this, StateMenu.class);
		    			startActivity(intent);
		    			this.finish();
		    			
		    			//jump intent to Activity
					}
				}
				break;
		}
		return true;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		switch (StateCurrent) {
		case STATE_LOADING:
			// While Loading reports activity it is advanced each frame. On the first frame after
			// it ends, the round is set up, play begins and music starts; this happens only once
			// because the state changes here.
			if (Loading.isLoadingActive()) {
				Loading.updateLoading();
			} else {
				initGame();
				switchState(STATE_INGAME);
				SoundManaget.playMusic(true);
			}
			break;
		case STATE_INGAME:
			// The test point is CenterPoinPos. For example, with a 60-pixel-wide character,
			// scrolling starts once its x reaches 180. Nothing in this phase clears the flag
			// again.
			if (entitiMc.getCurX() >= 240 - entitiMc.getAspMc().getWidth()) {
				isMapMove = true;
			}
			// When background 2 is selected, muter runs on every obstacle each frame.
			for (int i = 0; i < entitiObstacleList.size(); i++) {
				if (serverData.getSelectBackground() == 2) {
					entitiObstacleList.get(i).muter();
				}
			}
			// The four strips form a loop. The strip whose x is exactly 0 anchors the other three
			// to its right in cyclic order. With four 480-wide strips and strip 2 at 0, strip 3
			// goes to 480, strip 4 to 960 and strip 1 to 1440. An exact match with 0 is reliable
			// only because the positions are ints that drop by exactly 1 per frame.
			if (isMapMove) {
				if (posisiXBackground1 == 0) {
					posisiXBackground2 = (int) sprImgGamepalyBackground1.getWidth();
					posisiXBackground3 = (int) (sprImgGamepalyBackground1.getWidth() + sprImgGamepalyBackground2.getWidth());
					posisiXBackground4 = (int) (sprImgGamepalyBackground1.getWidth() + sprImgGamepalyBackground2.getWidth() + sprImgGamepalyBackground3.getWidth());
				} else if (posisiXBackground2 == 0) {
					posisiXBackground1 = (int) (sprImgGamepalyBackground2.getWidth() + sprImgGamepalyBackground3.getWidth() + sprImgGamepalyBackground4.getWidth());
					posisiXBackground3 = (int) sprImgGamepalyBackground2.getWidth();
					posisiXBackground4 = (int) (sprImgGamepalyBackground2.getWidth() + sprImgGamepalyBackground3.getWidth());
				} else if (posisiXBackground3 == 0) {
					posisiXBackground1 = (int) (sprImgGamepalyBackground3.getWidth() + sprImgGamepalyBackground4.getWidth());
					posisiXBackground2 = (int) (sprImgGamepalyBackground3.getWidth() + sprImgGamepalyBackground4.getWidth() + sprImgGamepalyBackground1.getWidth());
					posisiXBackground4 = (int) sprImgGamepalyBackground3.getWidth();
				} else if (posisiXBackground4 == 0) {
					posisiXBackground1 = (int) sprImgGamepalyBackground4.getWidth();
					posisiXBackground2 = (int) (sprImgGamepalyBackground4.getWidth() + sprImgGamepalyBackground1.getWidth());
					posisiXBackground3 = (int) (sprImgGamepalyBackground4.getWidth() + sprImgGamepalyBackground1.getWidth() + sprImgGamepalyBackground2.getWidth());
				}
				sprImgGamepalyBackground1.setPosition(posisiXBackground1, 0);
				sprImgGamepalyBackground2.setPosition(posisiXBackground2, 0);
				sprImgGamepalyBackground3.setPosition(posisiXBackground3, 0);
				sprImgGamepalyBackground4.setPosition(posisiXBackground4, 0);
				// Backgrounds move one pixel per frame, unlike obstacles, whose step depends on
				// elapsed time.
				posisiXBackground1--;
				posisiXBackground2--;
				posisiXBackground3--;
				posisiXBackground4--;
			}
			
			// Score is counted in frames, so at 60 frames per second a survived second adds about
			// 60.
			if (entitiMc.getMcStateCurrent() == 1) {
				GameScore ++;
			}
			TxtScore.setText("Score : " + GameScore);
			entitiMc.mcUpdate();
			// Each obstacle moves left by SPEED times the frame time. For example, 200 × 0.016 s =
			// 3.2 pixels.
			if (isMapMove && entitiObstacleList.size() > 0) {
				for (int i = 0; i < entitiObstacleList.size(); i++) {
					float LastX = entitiObstacleList.get(i).getCurX();
					float LastY = entitiObstacleList.get(i).getCurY();
					
					LastX -= (SPEED * pSecondsElapsed);
					
					entitiObstacleList.get(i).setPosition(LastX, LastY);
					
					// On background 1, an obstacle marked as on top bounces between its original y
					// and just above the screen (-height). Any other obstacle bounces between its
					// original y and just below it (320 + height). Only obstacles flagged to move
					// up and down actually step 5 pixels per frame, and y shrinks when going up.
					if (serverData.getSelectBackground() == 1) {
						// Chek if need to move
						if (entitiObstacleList.get(i).isPosisiObstaclediAtas() & (LastY > entitiObstacleList.get(i).getOriY())) {
							entitiObstacleList.get(i).setNaik(true);
						} else if (!entitiObstacleList.get(i).isPosisiObstaclediAtas() & (LastY < entitiObstacleList.get(i).getOriY())) {
							entitiObstacleList.get(i).setNaik(false);
						} else if (entitiObstacleList.get(i).isPosisiObstaclediAtas() & (LastY < -entitiObstacleList.get(i).getAspObstace().getHeight())) {
							entitiObstacleList.get(i).setNaik(false);
						} else if (!entitiObstacleList.get(i).isPosisiObstaclediAtas() & (LastY > 320 + entitiObstacleList.get(i).getAspObstace().getHeight())) {
							entitiObstacleList.get(i).setNaik(true);
						}
						//end Chek if need to move
						
						if (entitiObstacleList.get(i).isIsneedToNaikTurun()) {
							if (entitiObstacleList.get(i).isNaik()) {
								entitiObstacleList.get(i).setPosition(LastX, (LastY - 5f));
							} else {
								entitiObstacleList.get(i).setPosition(LastX, LastY + 5f);
							}
						}
					}
				}
			}
			// Collisions count only while the character is in state 1. A hit plays the second
			// sound, puts the character in state 2 and opens the game-over screen.
			for (int i = 0; i < entitiObstacleList.size(); i++) {
				if (entitiMc.getMcStateCurrent() == 1) {
					if (entitiMc.getRctMc().collidesWith(entitiObstacleList.get(i).getRctObstacle())) {
						SoundManaget.playMusicL(false);
						entitiMc.switchMcState(2);
						switchState(STATE_GAMEOVER);
					}
				}
			}
			// A new obstacle spawns whenever the rightmost one has come onto the 480-wide view. An
			// empty list yields 0, so the first frame always spawns, and at most one spawns per
			// frame.
			if (getHigherCurXofObstacle() < 480) {
				generateNewObstacle();
			}
			break;
		case STATE_INGAMEMENU:
			break;
		case STATE_GAMEOVER:
			isMapMove = false;
			break;
		}
	}

	/**
	 * Returns the largest obstacle x truncated to int, or 0 when the list is empty or every x is
	 * at or below 0.
	 */
	int getHigherCurXofObstacle() {
		int HigherValue = 0;
		for (int i = 0; i < entitiObstacleList.size(); i++) {
			if (HigherValue < entitiObstacleList.get(i).getCurX()) {
				HigherValue = (int) entitiObstacleList.get(i).getCurX();
			}
		}
		return HigherValue;
	}
	
	/**
	 * Picks a random gap and height. A false up-flag negates the height. A 0 from
	 * getRandomValue(0, 3) makes the obstacle move up and down. The new x is the rightmost
	 * obstacle's x plus the gap; for example, 470 + 150 = 620. The obstacle with the last index
	 * whose x is negative is reused; if none exists, a new sprite is added to the scene's second
	 * layer.
	 */
	void generateNewObstacle() {
		int newX = Utils.getRandomValue(OBSTACLE_FAR_MIN_MAX[0], OBSTACLE_FAR_MIN_MAX[1]);
		int newY = Utils.getRandomValue(OBSTACLE_POS_Y_MIN_MAX[0], OBSTACLE_POS_Y_MIN_MAX[1]);
		boolean newObstaclePosUp = Utils.getRandomValue(0, 1) == 0;
		boolean naikTurunGa = Utils.getRandomValue(0, 3) == 0;
		if (!newObstaclePosUp) {
			newY = newY * -1;
		}
		float lastScenePosX = 0;
		if (entitiObstacleList.size() > 0) {
			lastScenePosX = getHigherCurXofObstacle();
		}
		
		// Only the very first spawn is placed relative to CenterPoinPos, because LastObstaclePosX
		// holds a nonzero x after that.
		if (LastObstaclePosX == 0) {
			newX = CenterPoinPos + newX;
		} else {
			newX = (int) (lastScenePosX + newX);
		}
		
		LastObstaclePosX = newX;
		LastObstaclePosY = newY;
		
		int UnUsedObstacleId = -1;
		for (int i = 0; i < entitiObstacleList.size(); i++) {
			if (entitiObstacleList.get(i).getCurX() < 0) 
				UnUsedObstacleId = i;
		}
		
		if (UnUsedObstacleId > -1) {
			entitiObstacleList.get(UnUsedObstacleId).setPosition(newX, newY);
			entitiObstacleList.get(UnUsedObstacleId).setOriY(newY);
			entitiObstacleList.get(UnUsedObstacleId).setMapX(GameScore);
			// On background 1, a negated height flips the texture vertically and marks the
			// obstacle as on top. Any other case clears both, so a reused obstacle sheds its
			// previous orientation.
			if ((!newObstaclePosUp) & (serverData.getSelectBackground() == 1)) {
				entitiObstacleList.get(UnUsedObstacleId).getAspObstace().getTextureRegion().setFlippedVertical(true);
				entitiObstacleList.get(UnUsedObstacleId).setPosisiObstaclediAtas(true);
			} else {
				entitiObstacleList.get(UnUsedObstacleId).setPosisiObstaclediAtas(false);
				entitiObstacleList.get(UnUsedObstacleId).getAspObstace().getTextureRegion().setFlippedVertical(false);
			}
			if (naikTurunGa) {
				entitiObstacleList.get(UnUsedObstacleId).setIsneedToNaikTurun(true);
			} else {
				entitiObstacleList.get(UnUsedObstacleId).setIsneedToNaikTurun(false);
			}
		} else {
			// The texture region is cloned so that flipping this sprite's region does not flip
			// every other obstacle.
			Sprite SprObstacle = new Sprite(newX, newY, Game.TreImgObstacle.clone());
			if ((!newObstaclePosUp) & (serverData.getSelectBackground() == 1)) {
				SprObstacle.getTextureRegion().setFlippedVertical(true);
			}
			SceMainScene.getLastChild().attachChild(SprObstacle);
			EntityObstacle entitiObstacle = new EntityObstacle(SprObstacle, newX, newY, GameScore);
			entitiObstacle.setOriY(newY);
			entitiObstacle.setIsneedToNaikTurun(naikTurunGa);
			if ((serverData.getSelectBackground() == 1) & (!newObstaclePosUp)) {
				entitiObstacle.setPosisiObstaclediAtas(true);
			}
			entitiObstacleList.add(entitiObstacle);	
		}
		for (int i = 0; i < entitiObstacleList.size(); i++) {
			Utils.TRACE("Ini " + i + " CurX " + entitiObstacleList.get(i).getCurX());
		}
	}
	
	@Override
	public void reset() {
		
	}

	void initGame() {
		// The score text and character are created once and reused. The padded text matters
		// because a ChangeableText built this way can later hold no more characters than its
		// initial string.
		if (TxtScore == null) {
			TxtScore = new ChangeableText(TXT_SCORE_POS[0], TXT_SCORE_POS[1], Game.FntSmall, "Score :               ");
			HudMainHud.getFirstChild().attachChild(TxtScore);
		}
		TxtScore.setVisible(true);
		if (entitiMc == null) {
			entitiMc = new EntityMc(Game.AspSprMainchar, 0, 160, 0);
			SceMainScene.getLastChild().attachChild(Game.AspSprMainchar);
		}
		
		// Every call resets the character's position, the score and scrolling, so a restart begins
		// at the left edge without scrolling.
		entitiMc.setPosition(0, 160);
		entitiMc.setMapX(0f);
		GameScore = 0;
		
		isMapMove = false;
		
		// For example, a 60-pixel-wide character gives 240 - 60 = 180.
		CenterPoinPos = (int) (240 - entitiMc.getAspMc().getWidth());
		
		if (isNewEnterHere) {
			isNewEnterHere = false;
			AspImgGameplayButtonUp = new AnimatedSprite(0, 0, Game.TleImgGameplayButtonUp);
			AspImgGameplayButtonPause = new AnimatedSprite(0, 0, 50, 50, Game.TreImgPauseButton);
			sprImgGamepalyBackground1 = new Sprite(0, 0, Game.TreImgGameplayBackground1);
			sprImgGamepalyBackground2 = new Sprite(0, 0, Game.TreImgGameplayBackground2);
			sprImgGamepalyBackground3 = new Sprite(0, 0, Game.TreImgGameplayBackground3);
			sprImgGamepalyBackground4 = new Sprite(0, 0, Game.TreImgGameplayBackground4);
			sprImgGameplayMenu = new Sprite(0, 0, Game.TreImgIngameMenu);
			sprImgGameover = new Sprite(0, 0, Game.TreImgIngameGameover);
			
			AspImgGameplayButtonMenu = new AnimatedSprite(0, 0, Game.TreImgMenuButton);
			AspImgGameplayButtonPlay = new AnimatedSprite(0, 0, Game.TreImgPlayButton);
			AspImgGameplayButtonRestart = new AnimatedSprite(0, 0, Game.TreImgRestartButton);
			
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonUp);
			
			SceMainScene.getFirstChild().attachChild(sprImgGamepalyBackground1);
			SceMainScene.getFirstChild().attachChild(sprImgGamepalyBackground2);
			SceMainScene.getFirstChild().attachChild(sprImgGamepalyBackground3);
			SceMainScene.getFirstChild().attachChild(sprImgGamepalyBackground4);
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonPause);
			
			// The strips start tiled edge to edge from x 0, in the same layout onUpdate recreates
			// whenever strip 1 reaches 0.
			posisiXBackground1 = 0;
			posisiXBackground2 = (int) sprImgGamepalyBackground1.getWidth();
			posisiXBackground3 = (int) (sprImgGamepalyBackground1.getWidth() + sprImgGamepalyBackground2.getWidth());
			posisiXBackground4 = (int) (sprImgGamepalyBackground1.getWidth() + sprImgGamepalyBackground2.getWidth() + sprImgGamepalyBackground3.getWidth());
			
			sprImgGamepalyBackground1.setPosition(posisiXBackground1, 0);
			sprImgGamepalyBackground2.setPosition(posisiXBackground2, 0);
			sprImgGamepalyBackground3.setPosition(posisiXBackground3, 0);
			sprImgGamepalyBackground4.setPosition(posisiXBackground4, 0);
			
			AspImgGameplayButtonPause.setPosition(BUTTON_PAUSE[0], BUTTON_PAUSE[0]);
			// Anchors the up button to the bottom-right corner of the 480x320 view.
			AspImgGameplayButtonUp.setPosition(480 - AspImgGameplayButtonUp.getWidth(), 320 - AspImgGameplayButtonUp.getHeight());
		}
		
		// Every obstacle left of x 240 ends up at (-240, 0). The negative x marks it as free for
		// generateNewObstacle to reuse, while obstacles further right keep their places.
		for (int i = 0; i < entitiObstacleList.size(); i++) {
			if (entitiObstacleList.get(i).getCurX() < CenterPoinPos) {
				entitiObstacleList.get(i).setCurX(-100);
			}
		}
		for (int i = 0; i < entitiObstacleList.size(); i++) {
			if (entitiObstacleList.get(i).getCurX() < 240) {
				entitiObstacleList.get(i).setPosition(-240, 0);
			}
		}
	}
	
	/**
	 * The state is stored first, then the entry work for the new phase is done. Entering
	 * STATE_INGAME only removes the loading image, so callers leaving the menu or game over must
	 * detach those sprites themselves.
	 */
	public void switchState(int NewState) {
		StateCurrent = NewState;
		switch (StateCurrent) {
		case STATE_LOADING :
			Loading.setLoadingType(Loading.LOADING_TYPE_GAMEPLAY);
			break;
		case STATE_INGAME :
			HudMainHud.getFirstChild().detachChild(sprLoading);
			break;
		case STATE_INGAMEMENU :
			HudMainHud.getFirstChild().attachChild(sprImgGameplayMenu);
			
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonMenu);
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonPlay);
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonRestart);
			
			// Centers the menu panel. For example, a 300x200 panel lands at (90, 60).
			sprImgGameplayMenu.setPosition((480 - sprImgGameplayMenu.getWidth()) / 2, (320 - sprImgGameplayMenu.getHeight()) / 2);
			AspImgGameplayButtonMenu.setPosition(BUTTON_MENU_POS[0], BUTTON_MENU_POS[1]);
			AspImgGameplayButtonPlay.setPosition(BUTTON_PLAY_POS[0], BUTTON_PLAY_POS[1]);
			AspImgGameplayButtonRestart.setPosition(BUTTON_RESTART_POS[0], BUTTON_RESTART_POS[1]);
			break;
			
		case STATE_GAMEOVER:
			// A fresh ScoreDb is opened on every game over. The HUD swaps the play controls for
			// the game-over image and buttons.
			scoreDb = new ScoreDb(this);
			
			HudMainHud.getFirstChild().attachChild(sprImgGameover);
			sprImgGameover.setPosition(0, 0);
			
			HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonPause);
			HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonUp);
			HudMainHud.getFirstChild().detachChild(TxtScore);
			
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonMenu);
			HudMainHud.getFirstChild().attachChild(AspImgGameplayButtonRestart);
			AspImgGameplayButtonMenu.setPosition(BUTTON_MENU_GAMEOVER_POS[0], BUTTON_MENU_GAMEOVER_POS[1]);
			AspImgGameplayButtonRestart.setPosition(BUTTON_RESTART_GAMEOVER_POS[0], BUTTON_RESTART_GAMEOVER_POS[1]);
			
			// A new text object is built for each game over and centered horizontally at y 160.
			TxtGameOver = new ChangeableText(0, 0, Game.FntBig, "Score " + GameScore);
			HudMainHud.getFirstChild().attachChild(TxtGameOver);
			TxtGameOver.setPosition((480 - TxtGameOver.getWidth()) / 2, 160);
			
			// The score is stored in the table for the selected background, 0, 1 or 2, only when
			// ScoreDb reports it as a high score. Any other background value stores nothing.
			if (serverData.getSelectBackground() == 0) {
				if (scoreDb.isHighScore1(GameScore)) {
					scoreDb.insertScore1(GameScore);
				}
			} else if (serverData.getSelectBackground() == 1) {
				if (scoreDb.isHighScore2(GameScore)) {
					scoreDb.insertScore2(GameScore);
				}
			} else if (serverData.getSelectBackground() == 2) {
				if (scoreDb.isHighScore3(GameScore)) {
					scoreDb.insertScore3(GameScore);
				}
			}
			break;
		}
	}
	
	/**
	 * Only traces the touch action and reports the touch as handled.
	 */
	public boolean onAreaTouched(TouchEvent TchEvt, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Utils.TRACE("hallo");
		if (TchEvt.getAction() == TouchEvent.ACTION_DOWN) {
			Utils.TRACE("Down");
		} else if (TchEvt.getAction() == TouchEvent.ACTION_UP) {
			Utils.TRACE("Up");
		}
		return true;
	}
	
	/**
	 * Back toggles between play and the pause menu the same way the Play and Pause buttons do.
	 * During loading or game over it is consumed and does nothing, and every other key goes to the
	 * base activity.
	 */
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		boolean rVal = true;
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (StateCurrent == STATE_INGAMEMENU) {
				AspImgGameplayButtonPlay.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonPlay.animate(new long[] {200, 200}, 1, 2, false);
				HudMainHud.getFirstChild().detachChild(sprImgGameplayMenu);
				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonMenu);
				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonPlay);
				HudMainHud.getFirstChild().detachChild(AspImgGameplayButtonRestart);
				entitiMc.switchMcState(1);
				switchState(STATE_INGAME);
			} else if (StateCurrent == STATE_INGAME) {
				AspImgGameplayButtonPause.animate(new long[] {200, 200}, 0, 1, false);
				AspImgGameplayButtonPause.animate(new long[] {200, 200}, 1, 2, false);
				entitiMc.switchMcState(0);
				switchState(STATE_INGAMEMENU);
			}
		}else {
			rVal = super.onKeyDown(pKeyCode, pEvent);
		}
		return rVal;
	}
	
	
}
