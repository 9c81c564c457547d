/*
 * Keeps the player out of a pillar: within its vertical span, You.x is pushed to the nearer edge
 * and walking toward the pillar is blocked.
 */
package com.belbedex;

public class Pillars {
float x;float height;float width;int image;float bottom;
Pillars(float x1,float height1,float bottom1,float width1,int image1){x=x1;height=height1;width=width1;image=image1;bottom=bottom1;}
void func()
{
if(You.y<(height-0.01f)&&You.y>(bottom-0.01f))
{if(You.x<=x&&You.x>=(x-(0.2f+0.2f*width))){You.x=x-(0.2f+0.2f*width);You.canwalkright=false;}
else if(You.x>x&&(You.x)<=(x+(0.2f+0.2f*width))){You.x=x+(0.2f+0.2f*width);You.canwalkleft=false;}}

// Here bvx is reversed and bx is placed at the pillar edge on You's side.
if(You.y<(height-0.4f)&&You.y>(bottom-0.01f)&&You.bx<(x+(0.2f+0.2f*width))&&(You.bx)>(x-(0.2f+0.2f*width)))
  {You.bvx*=-1;You.bx=x+(0.2f+0.2f*width);if(You.x<=x)You.bx=x-(0.2f+0.2f*width);}


}

}
