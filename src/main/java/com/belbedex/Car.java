/*
 * Moves one car leftward once the player passes its trigger x, and handles its collisions with the
 * player and with enemies. func runs one step and reads and writes the static You fields.
 */
package com.belbedex;

public class Car {
    float startwhen, x;
    boolean started=false,ended=false,hityou=false;
    short count=0,count1=0;

    Car(float startwhen) {
        this.startwhen = startwhen;
        this.x = startwhen + 3.0f;
    }
    Car(float startwhen,float offsetx) {
        this.startwhen = startwhen;
        this.x = startwhen + 3.0f+offsetx;
    }

    /**
     * The player is hit at most once per car: below y 0.3 and within 0.2 in x. Active enemies
     * within 0.4 die on any step. Once started, the car moves 0.02 per call until it is 3 units
     * left of the player.
     */
    void func(int numb_of_baddys,Baddys[] baddy) {
        if(!ended) {
            if (!hityou && You.y < 0.3f && x < You.x + 0.2f && x > You.x - 0.2f) {
                You.loselife(true);
                You.x -= 0.35f;
                hityou = true;
                if (You.lives > 0) {
                    You.z = 0.7f;
                }
            }
            for (int i = 0; i < numb_of_baddys; i++) {
                if (baddy[i].isactive() && baddy[i].y < 0.3f && x < baddy[i].x + 0.4f && x > baddy[i].x - 0.4f) {
                    baddy[i].dead = true;
                    baddy[i].facingright = true;
                }
            }
            if (You.x > startwhen) {
                started = true;
            }
            if (started) {
                if (x > You.x - 3.0f) {
                    x -= 0.02f;
                    count1++;
                    // count1 reaches 6 on every sixth moving call, so count cycles 0 to 3.
                    if (count1 > 5) {
                        count++;
                        count %= 4;
                        count1 = 0;
                    }
                } else {
                    ended = true;
                }
            }
        }
    }

}
