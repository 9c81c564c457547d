/*
 * Runs one frame of game logic for each call to actions(). It reads the held controls and moves
 * the shared static player state in You, then handles floor landings and dropping through a floor.
 * After that it advances the baddies, cars, floors and pillars that Levels built for the chosen
 * level. The constructor resets the player with You.rebuild() before copying the level's arrays,
 * so it must run before the first actions() call. Death or the end of a level starts a countdown;
 * the activity's interstitial counter then picks either the next game state or an ad flag.
 */
package com.belbedex;

public class TimerAction {
	int numb_of_baddys;
	int numb_of_cars;
	int level_length;
	int level;
	int numb_of_floors;
	int numb_of_pillars;

	Baddys[] baddy;
	Car[] car;
	Floor[] floor;
	Pillars[] pillar;
	
	TimerAction(int level){
		this.level=level;
		You.rebuild();
		// Checked with a post-decrement once the player is dead, so the test passes only on the
		// 202nd frame (values 200 down to 0 fail) and then passes again on every later frame.
		deathcountdown=200;
		You.ducking=false;
		You.walking=false;		
		Levels lev = new Levels(level);
		numb_of_baddys=lev.numb_of_baddys;
		level_length= lev.level_length;	
		numb_of_cars= lev.numb_of_cars;
		numb_of_floors=lev.numb_of_floors;
		numb_of_pillars=lev.numb_of_pillars;
		baddy= lev.baddy;
		car= lev.car;
		floor= lev.floor;
		pillar= lev.pillar;
	}

	
	int deathcountdown;
	boolean endoflevel=false;
	int levelendcountdown=100;
	void actions(){
		// Lives are checked first, so a life lost during the previous frame stops control in this
		// frame.
		if(You.lives<=0){
			You.alive=false;
		}
		if(You.alive && !endoflevel){
			
			//left right shootleft movement stopping etc:
			if(StickmanfighterActivity.controls.right && You.canwalkright){
				You.walking=true;
				You.standingstill=false;			
				You.facingright=true;
				You.x += 0.01f;
				// Post-increment means walkcount1 counts 0 to 11, so the walk frame advances once
				// every 12 calls and then wraps to 3 frames when ducking or 4 when walking.
				if(You.walkcount1++>10){
					You.walkcount++;
					You.walkcount1=0;
				}
				if(You.ducking)
					You.walkcount%=3;
				else				
					You.walkcount%=4;				
			}
			else if(StickmanfighterActivity.controls.left && You.canwalkleft){
				You.walking=true;
				You.standingstill=false;			
				You.facingright=false;
				// At the left limit of -0.2 the player still faces left and is marked walking, but
				// neither moves nor animates.
				if(You.x>-0.2f){
					You.x -= 0.01f;
					if(You.walkcount1++>10){
						You.walkcount++;
						You.walkcount1=0;
					}
				}
				if(You.ducking)
					You.walkcount%=3;
				else				
					You.walkcount%=4;				
			}
			else{
				You.walking=false;
				You.standingstill=true;
				You.walkcount=0;
				if (StickmanfighterActivity.controls.left)
					You.facingright=false;
				if(StickmanfighterActivity.controls.right)
					You.facingright=true;
			}			
			if(StickmanfighterActivity.controls.down && !You.jumping)
				You.ducking=true;
			else
				You.ducking=false;

			if(StickmanfighterActivity.controls.up && !You.jumping){
				You.jumping=true;
				You.vy=0.04f;
			}
			if(StickmanfighterActivity.controls.shot && !You.shoot ){
				You.shoot=true;
				You.bx=You.x;
				if(You.facingright)
					You.bvx=0.045f;
				else
					You.bvx=-0.045f;
			}

			//falling:
			if(You.walking && You.z>0)
				You.z -= 0.0025f;
			boolean tonfloor=false;
			// A negative z is raised by 2.1 and clamped to 0, so the -0.21 set below lasts only
			// for a frame in which the loop sets it again.
			if(You.z<0){
				You.z += 2.1f;
				if(You.z>0) You.z=0;
			}
			
			// Once any floor reports contact, tonfloor stays true, and later floors skip the
			// near-floor z offset.
			for(int i=0; i<numb_of_floors; i++){
				if(floor[i].func())
					tonfloor=true;
				if(!tonfloor){
					if(You.jumping || You.falling){
						if(You.y<1.05f && You.y>0.30f){
							if(You.x>floor[i].left-0.2f && You.x<floor[i].right+0.2f)
								You.z=-.21f;
						}
					}
				}

			}
			You.onfloor=tonfloor;
			if(tonfloor){
				// Dropping through a floor: y is put just under 1 with a small downward speed and
				// falling set, so You.fall() pulls the player down.
				if(StickmanfighterActivity.controls.shot1){
					You.onfloor=false;
					You.y=0.99f;
					You.vy=-0.005f;
					You.falling=true;	
				}
			}
		
		}
		else{
			if(deathcountdown--<0){
				StickmanfighterActivity.countdownfornextinterstitialAd--;
				if(StickmanfighterActivity.countdownfornextinterstitialAd>=0)
					StickmanfighterActivity.gamestate=2;
				else{
					StickmanfighterActivity.adafterdeath=true;
				}
				
			}
			else if(endoflevel){
				if(levelendcountdown--<0){
					StickmanfighterActivity.countdownfornextinterstitialAd--;
					if(StickmanfighterActivity.countdownfornextinterstitialAd>=0)
						StickmanfighterActivity.ngp.levelcompleted(level);
					else{
						StickmanfighterActivity.adafterlevelcomplete=true;
					}	
				}
			}
					
		}
		if(StickmanfighterActivity.countdownfornextinterstitialAd<0)
			StickmanfighterActivity.adwait=true;
		
		// Reset after this frame's movement has read it, so any block lasts only until the next
		// call.
		You.canwalkright=true; You.canwalkleft=true;
		
		boolean alldead=true;
		// Dead baddies are cleared from stillatend first, so alldead is true once none left alive
		// still has it set.
		for(int i=0; i<numb_of_baddys; i++){					
			if(baddy[i].isactive())
				baddy[i].func();
			if(baddy[i].dead)
				baddy[i].stillatend=false;
			if(baddy[i].stillatend)
				alldead=false;
		}
		if(level==4)
			bigbaddy1func();
		
		if(You.x>level_length && alldead)
		 endoflevel=true;
		if(You.beenhit--<0)
			You.beenhit=-1;
		if(You.jumping)
			You.jumpingf();
		if(You.shoot)
			You.shootingf();			
		for(int i=0; i<numb_of_cars; i++){
			car[i].func(numb_of_baddys, baddy);
		}
		for(int i=0; i<numb_of_floors; i++){
			floor[i].func();
		}
		
		You.fall();
		for(int i=0; i<numb_of_pillars; i++){
			pillar[i].func();
		}
		
	}
	
	void bigbaddy1func(){
		StickmanfighterActivity.killad=true;
		// Targets for a five-high stack: each dead baddy lowers every earlier index by 0.37. If
		// only index 4 is dead, the targets become 1.09, 0.72, 0.35, 0. Indexing heights[i] limits
		// this path to five baddies.
		float[] heights={1.46f, 1.09f, 0.72f, 0.37f, 0f};
		for(int i=0; i<numb_of_baddys; i++){
			if(baddy[i].dead)
				for(int j=i-1; j>=0; j--)
					heights[j]-=0.37f;
		}		
		for(int i=0; i<numb_of_baddys; i++){
			if(!baddy[i].dead){
				if(baddy[i].y > heights[i]){					
					baddy[i].vy-=0.0005f;					
					baddy[i].y+=baddy[i].vy;
				}
				else
					baddy[i].y=heights[i];
			}
		}
	
		// Sends the boomerang back once it passes 4.0 while the player is left of 3.65.
		if(You.x<3.65 && You.bx>4.0f && You.bvx>0f)
			  You.bvx*=-1;
	}	
}
