/*
 * Loads bitmap resources into OpenGL ES textures under hard-coded texture names. The constructor
 * does all the work by calling AllocateTextureToID once per image. Each call binds the name, sets
 * nearest filtering, repeat wrapping and modulate mode, then decodes the drawable and uploads it.
 * Textures belong to a GL context, so the constructor must run on the GL thread with a current
 * context, as onSurfaceCreated provides.
 */
package com.belbedex;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

public class Textures {
	

	/**
	 * Uses the given number directly as the texture name, without generating one. Calling twice
	 * with the same number replaces the earlier image under that name.
	 */
	public void AllocateTextureToID(int texture_id, int drawable_id, Resources resource, GL10 gl){
	
	gl.glBindTexture(GL10.GL_TEXTURE_2D, texture_id);
	// Unpack alignment 1 lets rows of any byte width be read without assuming they are padded to 4
	// bytes.
	gl.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 1);	
	// Nearest filtering keeps sprite pixels sharp. The min filter also matters: only level 0 is
	// uploaded, and the default mipmapping min filter would leave such a texture incomplete and
	// unusable.
	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);		
	// Repeat wrapping lets texture coordinates outside 0..1 tile the image instead of clamping.
	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
	// Modulate multiplies each texel by the current color, so a glColor call can tint or fade a
	// sprite.
	gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

	// Use Android GLUtils to specify a two-dimensional texture image from our bitmap

	GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, BitmapFactory.decodeResource(resource, drawable_id), 0);
	gl.glFlush();
}
	/**
	 * Each image is tied to a fixed number, and code that binds textures by these numbers gets
	 * these images, so changing a number here changes what is drawn there. Names are not
	 * generated, so each number must be distinct. Some numbers in the range, such as 9, 17, 20, 21
	 * and 82, are left free.
	 */
	Textures(GL10 gl, Resources r){ 
 		// walk1 to walk4 go to 2 to 5, and their nb versions go 20 higher to 22 to 25; for
 		// example, walk3 is at 4 and walk3nb at 24.
 		AllocateTextureToID(2, R.drawable.walk1, r, gl);
 		AllocateTextureToID(3, R.drawable.walk2, r, gl);
 		AllocateTextureToID(4, R.drawable.walk3, r, gl);
 		AllocateTextureToID(5, R.drawable.walk4, r, gl);
 		
 		AllocateTextureToID(6, R.drawable.bathrow1, r, gl);
 		AllocateTextureToID(7, R.drawable.bathrow2, r, gl);
 		AllocateTextureToID(8, R.drawable.bathrow3, r, gl);
 		AllocateTextureToID(10, R.drawable.jump, r, gl);
 		AllocateTextureToID(11, R.drawable.firebutton, r, gl); 		
 		AllocateTextureToID(12, R.drawable.joypad2, r, gl); 		
 		AllocateTextureToID(13, R.drawable.joypadtouch, r, gl);   
 		AllocateTextureToID(14, R.drawable.scenery1, r, gl);
 		AllocateTextureToID(15, R.drawable.standing, r, gl);
 		AllocateTextureToID(16, R.drawable.bo, r, gl);
 		
 		AllocateTextureToID(18, R.drawable.jumpnobo, r, gl);      
 		AllocateTextureToID(19, R.drawable.nobo, r, gl);
 		AllocateTextureToID(22, R.drawable.walk1nb, r, gl);
 		AllocateTextureToID(23, R.drawable.walk2nb, r, gl);
 		AllocateTextureToID(24, R.drawable.walk3nb, r, gl);
 		AllocateTextureToID(25, R.drawable.walk4nb, r, gl);  
 		AllocateTextureToID(26, R.drawable.duck, r, gl);
 		AllocateTextureToID(27, R.drawable.duck2, r, gl);

 		AllocateTextureToID(28, R.drawable.duck3, r, gl);
 		AllocateTextureToID(29, R.drawable.ducknobo, r, gl);
 		AllocateTextureToID(30, R.drawable.duck2nb, r, gl);
 		AllocateTextureToID(31, R.drawable.duck3nb, r, gl); 
 		AllocateTextureToID(32, R.drawable.scenery2, r, gl);
		AllocateTextureToID(33, R.drawable.scenery3, r, gl); 
		AllocateTextureToID(34, R.drawable.scenery4, r, gl); 
		AllocateTextureToID(35, R.drawable.dead, r, gl);
 		AllocateTextureToID(36, R.drawable.badadead, r, gl);  
 		AllocateTextureToID(37, R.drawable.badawalk1nb, r, gl);   
 		AllocateTextureToID(38, R.drawable.badawalk2nb, r, gl);
 		AllocateTextureToID(39, R.drawable.badawalk3nb, r, gl);
 		AllocateTextureToID(40, R.drawable.badawalk4nb, r, gl);
		AllocateTextureToID(41, R.drawable.stone, r, gl);
		AllocateTextureToID(42, R.drawable.arrow, r, gl);
		AllocateTextureToID(43, R.drawable.barrol, r, gl);   
		AllocateTextureToID(44, R.drawable.badj1, r, gl); 
		AllocateTextureToID(45, R.drawable.badj2, r, gl);
		AllocateTextureToID(46, R.drawable.badbwalk3, r, gl);
		AllocateTextureToID(47, R.drawable.badbwalk4, r, gl);
		AllocateTextureToID(48, R.drawable.badbwalk1nb, r, gl); 
		AllocateTextureToID(49, R.drawable.badbwalk2nb, r, gl);
		AllocateTextureToID(50, R.drawable.badbwalk3nb, r, gl);  
		AllocateTextureToID(51, R.drawable.badbwalk4nb, r, gl);
		AllocateTextureToID(52, R.drawable.badapounchduck1, r, gl);
		AllocateTextureToID(53, R.drawable.badapounchduck2, r, gl);
		AllocateTextureToID(54, R.drawable.badapunch1, r, gl);
		AllocateTextureToID(55, R.drawable.badapunch2, r, gl);
		AllocateTextureToID(56, R.drawable.heart, r, gl);
		AllocateTextureToID(57, R.drawable.roitman1, r, gl);
		AllocateTextureToID(58, R.drawable.roitman2, r, gl);
		AllocateTextureToID(59, R.drawable.roitman3, r, gl);
		AllocateTextureToID(60, R.drawable.roitman4, r, gl);
    	AllocateTextureToID(61, R.drawable.badduck1, r, gl); 
		AllocateTextureToID(62, R.drawable.badduck2, r, gl);  
		AllocateTextureToID(63, R.drawable.badduck3, r, gl);
		AllocateTextureToID(64, R.drawable.badjump, r, gl);
		AllocateTextureToID(65, R.drawable.bb1, r, gl);
    	AllocateTextureToID(66, R.drawable.bb1push, r, gl);        
    				    
		AllocateTextureToID(67, R.drawable.bb1throw1, r, gl);
		AllocateTextureToID(68, R.drawable.bb1throw2, r, gl); 
		AllocateTextureToID(69, R.drawable.pillar1, r, gl);  
		AllocateTextureToID(70, R.drawable.bb1dead, r, gl); 
		AllocateTextureToID(71, R.drawable.pillar2, r, gl);  
		AllocateTextureToID(72, R.drawable.standinghit, r, gl);  
		AllocateTextureToID(73, R.drawable.flyingkick, r, gl);
		AllocateTextureToID(75, R.drawable.bb2withoutball, r, gl);
		// 74 follows 75 here; the order does not matter, because each call binds its own name
		// before uploading.
		AllocateTextureToID(74, R.drawable.bb2withball, r, gl);
		AllocateTextureToID(76, R.drawable.bb2swing1, r, gl);
		AllocateTextureToID(77, R.drawable.bb2swing2, r, gl);
		AllocateTextureToID(78, R.drawable.bb2swing3, r, gl);
		AllocateTextureToID(79, R.drawable.bb2swing4, r, gl);
		AllocateTextureToID(80, R.drawable.bb2swing5, r, gl);
		AllocateTextureToID(81, R.drawable.bb2jump, r, gl);

		AllocateTextureToID(83, R.drawable.bb2ball, r, gl);      
		AllocateTextureToID(84, R.drawable.badjdead, r, gl);
		AllocateTextureToID(85, R.drawable.scenery5, r, gl);   
		AllocateTextureToID(86, R.drawable.scenery6, r, gl);    
		AllocateTextureToID(87, R.drawable.bb3a, r, gl);
		AllocateTextureToID(88, R.drawable.bb3b, r, gl);
		AllocateTextureToID(89, R.drawable.bb3jump, r, gl);
		AllocateTextureToID(90, R.drawable.bb3jumpnokn, r, gl);
		AllocateTextureToID(91, R.drawable.bb3run1, r, gl);
		AllocateTextureToID(92, R.drawable.bb3run2, r, gl);
		AllocateTextureToID(93, R.drawable.bb3run3, r, gl);
		AllocateTextureToID(94, R.drawable.bb3run4, r, gl);
		AllocateTextureToID(95, R.drawable.bb3knife, r, gl);   
		AllocateTextureToID(96, R.drawable.bb3athrow1, r, gl);
		AllocateTextureToID(97, R.drawable.bb3bthrow1, r, gl);
		AllocateTextureToID(98, R.drawable.bb3athrow2, r, gl);    
		AllocateTextureToID(99, R.drawable.bb3bthrow2, r, gl);
		
		// 198 and 199 sit apart from the other bb3 frames, which end at 99.
		AllocateTextureToID(198, R.drawable.bb3jumpthrow1, r, gl);
		AllocateTextureToID(199, R.drawable.bb3jumpthrow2, r, gl);
		 
		AllocateTextureToID(100, R.drawable.menubg, r, gl);
		AllocateTextureToID(101, R.drawable.menu1, r, gl);
		AllocateTextureToID(102, R.drawable.tryagain, r, gl);
		AllocateTextureToID(103, R.drawable.continue1, r, gl);
		AllocateTextureToID(104, R.drawable.play, r, gl);   
		AllocateTextureToID(105, R.drawable.quit1, r, gl);  
		AllocateTextureToID(106, R.drawable.levelcomplete, r, gl);
		AllocateTextureToID(107, R.drawable.numbboarder, r, gl);
		 AllocateTextureToID(112, R.drawable.downbutton, r, gl);
		
		AllocateTextureToID(113, R.drawable.gunnsheild1, r, gl);
		AllocateTextureToID(114, R.drawable.gunnsheild2, r, gl); 

		// Image no n goes to 200 + n, so no1 is 201, no7 is 207 and no12 is 212.
		AllocateTextureToID(201, R.drawable.no1, r, gl);
		AllocateTextureToID(202, R.drawable.no2, r, gl);
		AllocateTextureToID(203, R.drawable.no3, r, gl);
		AllocateTextureToID(204, R.drawable.no4, r, gl);
		AllocateTextureToID(205, R.drawable.no5, r, gl);
		AllocateTextureToID(206, R.drawable.no6, r, gl);   
		AllocateTextureToID(207, R.drawable.no7, r, gl);     
		AllocateTextureToID(208, R.drawable.no8, r, gl);       
		AllocateTextureToID(209, R.drawable.no9, r, gl);       
		AllocateTextureToID(210, R.drawable.no10, r, gl);
		AllocateTextureToID(211, R.drawable.no11, r, gl);
		AllocateTextureToID(212, R.drawable.no12, r, gl);
		
		// The title image alone sits at 300.
		AllocateTextureToID(300, R.drawable.title, r, gl);
		
		
		
	}
}
