/*
 * A leaping enemy stepped once per frame by func, which moves it between phases using flags: a
 * random leap, then hops until it lands near the player, then a short attack jump that can cost
 * the player one life, then back to leaping. Each jump waits pausebetweenjump frames, with no
 * motion, before jumpingf applies gravity.
 */
package com.belbedex;

import java.util.Random;

//Leap around attacker.
public class BaddyI extends Baddys{
boolean jumping=false;
float vx;
boolean attacking=false;
boolean jumpingtonewposforattack=false;
boolean findnewposafterjump=true;
boolean foundnewpostostartattack=false;
boolean hityou=false;
Random rand=new Random();
int pausebetweenjump=5;
	BaddyI(float startwhen){
		super(startwhen,2.4f,0,0.5f,1.0f,0,true);
		facingright=true;
	}
	void func(){
		if(dead==true)if(deadcount--<0)active=false;


		if(dead==false){
			float enemybottom=y-2.0f;
			
			//Wait till your turn.
			if(pausebetweenjump>0){pausebetweenjump--;image=37;}
			else{
				
			if(findnewposafterjump){
				
			// Speed is 0 to 0.0198 per frame, and a leap lasts about 120 frames, so it carries up
			// to about 2.4 units.
			float speed=(float)rand.nextInt(100)/5000;	
			//Leap towards player
			if(You.x<x){
				vx=-speed;
				
				// Already facing left gives a 50% chance to leap away instead.
				if(facingright==false&&rand.nextInt(100)<50){vx=speed;facingright=true;}
				else facingright=false;
				}else{vx=speed;
				
				if(facingright==true&&rand.nextInt(100)<50){vx=-speed;facingright=false;}
				else facingright=true;
				}
			vy=0.03f;
			jumping=true;
			jumpingtonewposforattack=true;
			findnewposafterjump=false;
			pausebetweenjump=10;
			image=37;
			}
			
			//Re-position to the front. 
			if(jumpingtonewposforattack==true){
				image=64;
				if(jumping==false){//See if you are roughly inline with you.
					// Hops right while the player is over 2 units right or within 0.5 left, and
					// the mirror test hops left; otherwise it is in range to attack.
					if(You.x>x+2.0f||(You.x<x&&You.x>x-0.5f)){
						float speed=(float)rand.nextInt(100)/5000;	
						vx=speed;
						facingright=true;
						vy=0.03f;
						jumping=true;
						pausebetweenjump=10;
						}
					else{
					if(You.x<x-2.0f||(You.x>x&&You.x<x+0.5f)){
						float speed=(float)rand.nextInt(100)/5000;	
						vx=-speed;
						facingright=false;
						vy=0.03f;
						jumping=true;
						pausebetweenjump=10;
						}
					else{
							foundnewpostostartattack=true;	
							jumpingtonewposforattack=false;
							image=64;}
					}		
				}
			}
			//Ready to do attack if position is correct.
			if(foundnewpostostartattack){
			if(You.x<x){
				vx=-0.02f;
				facingright=false;
				}else{vx=0.02f;
				facingright=true;
				}
			vy=0.02f;
			jumping=true;
			attacking=true;
			foundnewpostostartattack=false;
			pausebetweenjump=10;
			hityou=false;
			image=37;
			}
			//Positioned all ready. Now attack.
			if(attacking){
			if(jumping==false){findnewposafterjump=true;attacking=false;}
			image=73;
			//Chop you on crotch.
			float youtop=You.y+0.2f;
			// Outside an attack, enemybottom stays at y-2.0, so the shot test below accepts a deep
			// vertical band.
			enemybottom=y;
			if(You.ducking)youtop=You.y-0.05f;
			if((y+0.2f>youtop)&&(enemybottom>(You.y-0.2f))){
				if(You.x<(x+0.2f)&&You.x>(x-0.2f)&&hityou==false){You.loselife(facingright);hityou=true;}}
			
			}
			}
			//Can you get him with your screw balls?
			if(You.shoot==true&&You.bx<x+0.2f&&You.bx>x-0.2f&&You.y<y+0.2f&&You.y>enemybottom){
			dead=true;
			}
		}
		//Physics of jumping.		
		if(pausebetweenjump==0){jumpingf();
		if(dead==false)x=x+vx;}
	}
	void jumpingf(){
		vy=vy-0.0005f;
		y=y+vy;
		if(y<0){y=0;vy=0;jumping=false;}
	
	}
}
