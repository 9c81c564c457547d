/*
 * Each call of func advances an enemy that walks toward You until 2 units away, lobs a ball once
 * You leaves the floor, punches when within 0.2, and dies when You's shot reaches it. func reads
 * and writes You's fields directly. The image is chosen last, in priority order: walk cycle, throw
 * wind-up, then punch.
 */
package com.belbedex;

public class BaddyA extends Baddys { 

	BaddyA(float startwhen){
	    super(startwhen, 2.3f, 0,0,1,41,true);
	}
	void func(){
		if(x>You.x){
			facingright=false;
			if(x>You.x+2){
				x-=0.005f;
				// walkcount1 is compared before it is incremented, so the walk frame advances
				// every 12 calls (values 0 to 11).
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		} else {
			facingright=true;
			if(x<You.x-2){
				x+=0.005;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		}
		// throwingcount counts down only while idle. Once it is below zero the ball is placed, but
		// the throw starts and the counter resets to 100 only if You is off the floor. A grounded
		// You therefore keeps the counter negative, and a throw fires on the first call after You
		// jumps.
		if(!throwing&&!dead&&throwingcount--<0){
			ballx=x;
			ballvx=.03f;
			if(You.x<x){ballvx=-.03f;}
			bally=0.0f;
			ballvy=.003f;
			if(!You.onfloor)throwingcount=100;
			if(!You.onfloor)throwing=true;
		}
		if(throwing){
			// The ball flies only within 3 units of You. Leaving that window ends the throw, so
			// the wind-up frames below can show again.
			if(ballx<You.x+3&&ballx>You.x-3){
				ballx+=ballvx;
				ballvy-=.00007;
				bally+=ballvy;
				// A hit needs the ball within 0.1 of You, You not ducking, and the ball above
				// You.y-0.3. Moving bally to -1 puts it below that bound whenever You.y is above
				// -0.7.
				if(ballx<You.x+.1f&&ballx>You.x-.1f&&!You.ducking&&(You.y-.3)<bally){
					bally=-1f;
					You.facingright=true;
					if(x<You.x) {You.facingright=false;}
					You.loselife(facingright);
				}
			} else throwing=false;
		}
		if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.2&&!dead){You.bvx*=-1;dead=true;}
		// Punch wind-up: punchcount is compared at 10, 9, ... 0, -1. Damage therefore lands on the
		// twelfth consecutive call in reach, and stepping out resets it. A cooldown of about 200
		// calls follows.
		if(x<You.x+.2f&&x>You.x-.2f&&You.y<.2&&!dead&&repunchcount<0){
			if(!punch){punch=true;punchcount=10;}
			if(punch&&punchcount--<0){
				You.lives--;
				if(You.x<x){You.x= x - .2f;}else {You.x= x + .2f;}
				repunchcount=200;
				punch=false;
			}
		} else punch=false;
		if(repunchcount>=0) {repunchcount--;}
		// deadcount delays removal after death; active clears once it goes below zero.
		if(dead&&deadcount--<0)active=false;
		image = walkcount + 37;
		// Wind-up frames 6, 7, 8 replace the walk frame as throwingcount falls under 15, 10 and 5.
		// A grounded You, who keeps the counter negative, leaves frame 8 showing.
		if(!throwing&&throwingcount<15)image = 6;
		if(!throwing&&throwingcount<10)image = 7;
		if(!throwing&&throwingcount<5)image = 8;
		if(punch){
			// The second half of the punch starts below 5. You.ducking picks the low or high frame
			// pair.
			if(punchcount<5){
				if(You.ducking)image = 53;else image = 55;
			} else {
				if(You.ducking)image = 52;else image = 54;
			}
		}
	}
}
