package com.belbedex;

import java.util.Random;

public class BaddyJ extends Baddys{
boolean hitthistime=false;
Random rand=new Random();
float nextx;
	BaddyJ(float startwhen){
		super(startwhen,2.4f,1.0f,1.0f,1.0f,0,true);
		//Run back and forth past the player.
		nextx=startwhen-1-rand.nextInt(100)/100.0f;
	}
	/**
	 * The new stop is 1.0 to 1.99 past the player on the other side, so he keeps running past you.
	 */
	void func(){//Walk to the stopping point, then choose a new place to stop on the other side of the player.
		if(dead==false){
			
			if(facingright==true&&x<nextx){
				x+=0.018f;
				// walkcount flips every 22 frames, giving images 44 and 45.
				if(walkcount1++>20){walkcount++;walkcount1=0;}
				walkcount%=2;
			}else{
			if(facingright==false&&x>nextx){
				x-=0.018f;
				if(walkcount1++>20){walkcount++;walkcount1=0;}
				walkcount%=2;
			}else{//New stopping point.
				// Each pass can hurt you at most once, because the flag resets at every turn.
				hitthistime=false;
				if(facingright){
					facingright=false;
					//Choose new stopping point.
					nextx=You.x-1-rand.nextInt(100)/100.0f;
					}
				else{
					facingright=true;
					nextx=You.x+1+rand.nextInt(100)/100.0f;
					}
				}
			}
			image=44+walkcount;
			//At your feet, can he get to you?
			if(x<You.x+0.1f&&x>You.x-0.1f&&You.ducking==false&&(You.y-0.3)<y&&hitthistime==false){
				You.facingright=true;
				if(x<You.x)You.facingright=false;
				hitthistime=true;
				You.loselife(facingright);}
			//Can you get to him to get him?
			if(You.shoot==true&&You.bx<x+0.2&&You.bx>x-0.2&&You.y<y+0.2&&dead==false){
				// Reversing bvx bounces the bullet back.
				You.bvx=You.bvx*-1;
				dead=true;
			}
		}
	}
}
