package com.belbedex;

import java.util.Random;

public class Bigbaddy3 extends Baddys{
int lives=7;
Random rand=new Random();
boolean haveknifes=true;
boolean jumping=false;
boolean throwing1=false;
boolean hitthistime=false;
float standoffpoint=1.8f;//stand this far from you before wishing to throw knifes.
int whenthrow=rand.nextInt(300);
int whenjump=rand.nextInt(300);
	Bigbaddy3(float startwhen){
		super(startwhen,2.4f,0,1.0f,1.0f,50,true);
		
	}
	void func(){
		
		
		if(dead==false){
			//If he has knifes then if you get close he will wait as if taunting you before he throws.
		if(haveknifes){
			throwing=false;
			//Walk towards you till close.
			if(facingright&&x<(You.x-standoffpoint)){x+=0.01f;if(walkcount1++>10){walkcount++;walkcount1=0;}}
			else if(facingright==false&&x>(You.x+standoffpoint)){x-=0.01f;if(walkcount1++>10){walkcount++;walkcount1=0;}}
			// Walking flips walkcount every 12 frames.
			walkcount%=2;
			
			if(jumping==false){
			// These images warn of a throw in the last 15, then the last 5, counts of whenthrow.
			// whenthrow only counts down while he is within 3 of you.
			if(whenthrow<5)image=98+walkcount;else 
			if(whenthrow<15)image=96+walkcount; 
			else{image=87+walkcount;}//knife in hand gesture.
			}
			
			//Throws a knife.
			if(x>(You.x-3.0f)&&x<(You.x+3.0f)&&(whenthrow--<0)){
				if(facingright)ballvx=0.05f;else ballvx=-0.05f;
				// On higher ground the knife goes downward. On the ground it keeps the last
				// ballvy, which is 0 after a landing.
				if(y>0.2f)ballvy=-0.02f;
				ballx=x;bally=y+0.2f;
				throwing1=true;
				throwing=true;
				whenthrow=rand.nextInt(300);
				hitthistime=false;
				haveknifes=false;
			}
			//Leap at random times.
			if(jumping==false&&(whenjump--<0)){
				// vy 0.04 keeps him airborne about 160 frames.
				vy=0.04f;
				jumping=true;
				whenjump=rand.nextInt(300);}			
			
		}//End of haveknifes.
		//When a knife is thrown it will travel toward you. If it hits you then you get hit.
		if(throwing1){
			// From the ground the knife starts 0.2 up and falls 0.0001 faster each frame. It lands
			// after about 100 frames, about 5.0 units away.
			if(bally>-0.3f){
				throwingcount++;
				ballvy=ballvy-0.0001f;
				bally+=ballvy;
				ballx+=ballvx;
				
			if(ballx<You.x+0.1f&&ballx>You.x-0.1f&&bally<You.y+0.3f&&bally>You.y-0.3f&&(You.ducking==false)&&(You.y-0.3)<bally
					&&hitthistime==false){
				//You only get hit once by this thrown knife. (otherwise you get hit a few times when you walk over the dead knife.
				hitthistime=true;
				You.facingright=true;//Ball hits you in side. You hit only in head.
				if(x<You.x)You.facingright=false;
				You.loselife(facingright);
				}
				
			}else{//Knife has landed.
				throwingcount=150;
				throwing1=false;
				ballvy=0.0f;
				}
			if(jumping==false)//Show throwing action when on ground.
			image=91+walkcount;
			}
		//Then when knifes are all thrown then he has to return for more knifes.
		if(haveknifes==false&&throwing1==false){
			if(facingright==false){//Return for more knifes by running left.
				// He runs at 0.02 to where the knife landed, rearms once past it, then turns to
				// face you.
				if(ballx<x){x-=0.02f;if(walkcount1++>5){walkcount++;walkcount1=0;}}else {haveknifes=true;if(x<You.x)facingright=true;}
				}
				if(facingright==true){//Return for more knifes right.
				if(ballx>x){x+=0.02f;if(walkcount1++>5){walkcount++;walkcount1=0;}}else {haveknifes=true;if(x>You.x)facingright=false;}
				}
			//Maybe leap or jump as he goes about collecting more knifes.
			
			if(jumping==false&&(whenjump--<0)){
				vy=0.04f;
				jumping=true;
				whenjump=rand.nextInt(300);}
			
			// Pick-up cycles through four images, 91 to 94.
			walkcount%=4;
			image=91+walkcount;//Pick up knifes.
			}
		
		
		
		//Bullets hit bad guy.
		if(You.shoot==true&&You.bx<x+0.15&&You.bx>x-0.15&&dead==false){
			 // Every bullet in the window bounces back, even when he can't be hurt.
			 You.bvx=You.bvx*-1;
			 You.bx=x-0.15f;
			
			if(You.x>x)You.bx=x+0.15f;
			// This is a post-decrement. Six hits are absorbed and the seventh kills, and each
			// absorbed hit shifts the color toward red.
			if((You.y<y+0.3&&You.y>y-0.3&&haveknifes==false)){
			 
			 //He can only be hurt while he has no knifes.
			if(lives--<2){		
			dead=true;
			}else {red+=0.2f;green-=0.2f;blue-=0.2f;}}
			
			} 
		
		// Jumps only progress while he is alive.
		if(jumping)jumpingf();
		}
		
	}//End of high level code.
	void jumpingf(){
		vy=vy-0.0005f;
		y=y+vy;
		// Show him start getting ready to throw toward your direction.
		if(haveknifes){
			// These are the airborne versions of the ground images.
			if(whenthrow<5)image=199;else 
				if(whenthrow<15)image=198; 
				else{image=89;}//knife in hand gesture.
			}else image=90;
		if(y<0){y=0;jumping=false;}
	
	}
	
	
	
	
}
