/*
 * An enemy that walks toward You at 0.0085 per call and stops 2 units away. It then leaps toward
 * You and throws arcing balls from its current height. The constructor's throwingcount of 100
 * holds off both the first leap and the first throw. While a leap lasts, facingright stays fixed.
 * jumpingf applies gravity and sideways drift, and clears jumping on landing.
 */
package com.belbedex;

public class BaddyF extends Baddys { 
	boolean jumping = false;
	boolean jumpright= false;
	
	BaddyF(float startwhen){
	    super(startwhen, 2.3f, 1,.5f,0,41,true);
	    	throwingcount=100;
	}
	void func(){
		if(x>You.x){
			if(!jumping)facingright=false;
			if(x>You.x+2){
				x -= 0.0085f;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		} else {
			if(!jumping)facingright=true;
			if(x<You.x-2){
				x +=0.0085;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		}
		// Leap and throw share throwingcount. When You is within 2 units, the leap starts on the
		// same call the throw fires, before the throw resets the counter to 150.
		if(x>You.x-2&&x<You.x+2&&!jumping&&throwingcount<0){
			jumpright=false;
			if(facingright)jumpright=true;
			jumping=true;
			vy=.04f;
		}
		if(jumping)jumpingf();
		if(!throwing&&!dead&&throwingcount--<0){
			ballx=x;
			ballvx=.03f;
			if(You.x<x){ballvx=-.03f;}
			// The ball starts at the current y, so a throw during a leap begins in the air.
			bally=y;
			ballvy=.003f;
			throwingcount=150;
			throwing=true;
		}
		if(throwing){
			if(ballx<You.x+3&&ballx>You.x-3){
				ballx+=ballvx;
				ballvy-=.00007;
				bally+=ballvy;
				if(ballx<You.x+.1f&&ballx>You.x-.1f&&!You.ducking&&(You.y-.3)<bally){
					bally=-1f;
					You.facingright=true;
					if(x<You.x) {You.facingright=false;}
					throwing=false;
					You.loselife(facingright);
				}
			} else throwing=false;
		}
		
		// The shot window reaches 0.3 below y and 0.2 above.
		if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.2&&You.y>y-.3&&!dead){
			You.bvx*=-1;dead=true;
		}
		if(dead&&deadcount--<0)active=false;
		image = walkcount + 37;
		// The wind-up frames 6 to 8 below override the jump frame 64.
		if(jumping)image=64;
		if(!throwing&&throwingcount<15)image = 6;
		if(!throwing&&throwingcount<10)image = 7;
		if(!throwing&&throwingcount<5)image = 8;
		if(punch){
			if(punchcount<5){
				if(You.ducking)image = 53;else image = 55;
			} else {
				if(You.ducking)image = 52;else image = 54;
			}
		}
	}
	void jumpingf(){
		vy-=.0005f;
		y += vy;
		// Landing zeroes vy and clears jumping. The 0.02 sideways drift still applies on that same
		// call.
		if(y<0){y=0;vy=0;jumping=false;}
		if(!jumpright)x-=.02f;
		else x+=.02f;
	}
}
