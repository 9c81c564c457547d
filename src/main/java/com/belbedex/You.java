/*
 * Holds all player state as static fields shared with the level logic, with per-frame steps for
 * jumping, falling and the returning boomerang. rebuild() restores most fields, but leaves bx,
 * bvx, vz, onfloor, falling and the walk-block flags as they are.
 */
package com.belbedex;

public class You {
	static float x=0;
	static float y=0;
	static boolean facingright=true;
	static short walkcount=0, walkcount1=0;
	static boolean alive=true;
	static boolean standingstill=true;
	static boolean walking=false;
	static boolean ducking=false;
	static boolean jumping=false;
	static boolean shoot=false;
	static float vy=0;
	static float bvx, bx; //boomerang velocity in x and x position.
	static short boomrot=0;
	static int lives=3;
	static int beenhit=0;
	static float z=0;
	static float vz=0;
	static boolean onfloor=false;
	static boolean falling=false;
	static boolean canwalkleft=true, canwalkright=true;
	static void rebuild(){
		x=0; y=0; facingright=true; walkcount=0; walkcount1=0; alive=true;
		standingstill=true; walking=false; ducking=false; jumping=false;
		shoot=false; vy=0; boomrot=0; z=0; lives=3; beenhit=0;
	}
	static void jumpingf(){
		// Gravity of 0.0005 per frame: from the launch speed of 0.04 the rise stops after 80
		// frames.
		vy-=0.0005f;
		y+=vy;
		if(y<0){
			y=0;
			vy=0;
			jumping=false;
		}
	}	
	static void shootingf(){
		// The boomerang always accelerates toward the player and is caught within 0.044 of x.
		if(bx > x){
			bvx-=0.0005f;
			boomrot--;
		}
		if(bx< x){
			bvx+=0.0005f;
			boomrot++;
		}
		bx+=bvx;
		boomrot%=180;
		if(bx<x+0.044 && bx>x-0.044){
			shoot=false;
		}
	}
	
	static void loselife(boolean hitfromright){		
		// Post-decrement: only hits taken with 2 or more lives start the 70-frame timer, and the
		// last hit leaves lives at 0.
		if(lives--  > 1)
			beenhit=70;
		if(hitfromright)
			x+=0.01f;
		else
			x-=0.01f;		
	}

	static void fall(){		
		if(falling){
			vy-=0.0005f;
			y+=vy;
			if(y<0){
				y=0;
				falling=false;
			}
		}
	}
}
