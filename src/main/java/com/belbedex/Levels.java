/*
 * Builds the contents of one numbered stage: a background image index, a length value, and the
 * enemies, cars, floors and pillars it holds. The constructor fills fixed-size scratch arrays,
 * with each count field doubling as the next free index, then copies just the filled slots into
 * exact-length arrays for callers to walk. Because bgimage is static, building any Levels changes
 * the value seen through every instance, so the last stage built wins. A stage number outside 1 to
 * 12 leaves every count and level_length at zero and keeps the previous bgimage.
 */
package com.belbedex;

public class Levels
	{
	/**
	 * Shared by all instances and written only by a matching stage branch, so it always holds the
	 * image index of the most recent known stage built, or 0 if none has been built yet.
	 */
	static int bgimage;
	/**
	 * Set per stage; stages 8 and 12 set it to 0 explicitly, as does falling through with an
	 * unknown stage number.
	 */
	int level_length;
	/**
	 * Each count ends equal to the length of its matching array below, so either may be used as a
	 * loop bound.
	 */
	int numb_of_baddys,numb_of_cars,numb_of_floors,numb_of_pillars;
	/**
	 * Holds the baddies in the order the stage branch adds them; after construction it is never
	 * null, only possibly empty.
	 */
	Baddys baddy[];
	Car car[];
	Floor floor[];
	Pillars pillar[];
	
	/**
	 * The whole stage is decided here by comparing level against 1 through 12 in turn; nothing is
	 * loaded lazily, so all entity objects are created at once.
	 */
	Levels(int level)
		{
		// Scratch capacity is 100 baddies and cars and 10 floors and pillars; a stage adding more
		// throws ArrayIndexOutOfBoundsException. The busiest stages stay well under: stage 6 adds
		// 29 baddies and stage 11 adds 7 pillars.
		Baddys baddiesb[] = new Baddys[100];
		Car carb[] = new Car[100];
		Floor floorb[] = new Floor[10];
		Pillars pillarb[] = new Pillars[10];
		// The counters are the write positions for the post-increment stores below, so the first
		// baddy goes to slot 0 and the count becomes 1, the second to slot 1 and so on.
		numb_of_baddys = numb_of_cars= numb_of_floors= numb_of_pillars=0;  // Reset all counters
		if(level==1)
			{
			// Stage 1 
			bgimage = 14; level_length=28;
			// Stage 1 uses only the one-argument baddy and car constructors, each given a float
			// that rises along the list from 3 to 23.
			baddiesb[numb_of_baddys++] = new BaddyA(3f);
			baddiesb[numb_of_baddys++] = new BaddyA(6f);
			baddiesb[numb_of_baddys++] = new BaddyB(8f);
			baddiesb[numb_of_baddys++] = new BaddyB(12f);
			baddiesb[numb_of_baddys++] = new BaddyA(18f);
			baddiesb[numb_of_baddys++] = new BaddyB(20f);
			baddiesb[numb_of_baddys++] = new BaddyB(21f);
			baddiesb[numb_of_baddys++] = new BaddyC(23f);
			carb[numb_of_cars++] = new Car(10f);
			carb[numb_of_cars++] = new Car(14f);
			}
		else if(level==2)
			{
			// Stage 2 
			bgimage = 33; level_length=32;
			// Stage 2 interleaves floors, pillars and baddies in source order, but each kind is
			// stored in its own array, so only the order within one kind survives.
			floorb[numb_of_floors++] = new Floor(1,6);
			// These pillars all share the same last four arguments and differ only in the first;
			// float literals such as 4.1000004f are kept exactly as written.
			pillarb[numb_of_pillars++] = new Pillars(4.1000004f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(2,false);
			pillarb[numb_of_pillars++] = new Pillars(6.5f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(4,true);
			baddiesb[numb_of_baddys++] = new BaddyE(2,1.2f,5.8f);
			baddiesb[numb_of_baddys++] = new BaddyA(9);
			baddiesb[numb_of_baddys++] = new BaddyA(12);
			pillarb[numb_of_pillars++] = new Pillars(16.099998f,0.6f,0.0f,0.5f,71);
			// The first argument is not sorted across entries here: this BaddyD at 14 comes before
			// a BaddyB at 13, so consumers cannot assume the arrays are ordered by it.
			baddiesb[numb_of_baddys++] = new BaddyD(14,false);
			baddiesb[numb_of_baddys++] = new BaddyB(13);
			pillarb[numb_of_pillars++] = new Pillars(22.099998f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(20,false);
			floorb[numb_of_floors++] = new Floor(21,28);
			baddiesb[numb_of_baddys++] = new BaddyE(21,21.2f,27.8f);
			baddiesb[numb_of_baddys++] = new BaddyE(23,21.2f,27.8f);
			pillarb[numb_of_pillars++] = new Pillars(27.099998f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(25,false);
			}
		else if(level==3)
			{
			// Stage 3
			bgimage = 34; level_length=43;
			baddiesb[numb_of_baddys++] = new BaddyA(2);
			baddiesb[numb_of_baddys++] = new BaddyG(3);
			baddiesb[numb_of_baddys++] = new BaddyA(5);
			baddiesb[numb_of_baddys++] = new BaddyB(9);
			baddiesb[numb_of_baddys++] = new BaddyF(10);
			baddiesb[numb_of_baddys++] = new BaddyA(13);
			baddiesb[numb_of_baddys++] = new BaddyC(15);
			baddiesb[numb_of_baddys++] = new BaddyB(20);
			baddiesb[numb_of_baddys++] = new BaddyF(21);
			baddiesb[numb_of_baddys++] = new BaddyA(24);
			baddiesb[numb_of_baddys++] = new BaddyA(27);
			baddiesb[numb_of_baddys++] = new BaddyA(30);
			baddiesb[numb_of_baddys++] = new BaddyB(30);
			baddiesb[numb_of_baddys++] = new BaddyB(32);
			baddiesb[numb_of_baddys++] = new BaddyF(33);
			baddiesb[numb_of_baddys++] = new BaddyC(38);
			}
		else if(level==4)
			{
			// Stage 4, Big Baddys
			bgimage = 34; level_length=4;
			// Stage 4 places five Bigbaddy1 objects sharing first argument 1, with the second and
			// third arguments stepping down together to 0.00 and 0.000.
			baddiesb[numb_of_baddys++] = new Bigbaddy1(1,1.46f,0.025f);
			baddiesb[numb_of_baddys++] = new Bigbaddy1(1,1.09f,0.020f);
			baddiesb[numb_of_baddys++] = new Bigbaddy1(1,0.72f,0.015f);
			baddiesb[numb_of_baddys++] = new Bigbaddy1(1,0.37f,0.010f);
			baddiesb[numb_of_baddys++] = new Bigbaddy1(1,0.00f,0.000f);
			// These two pillars use last argument 69 rather than the 71 used by the narrower
			// pillars in stages 2, 9, 10 and 11.
			pillarb[numb_of_pillars++] = new Pillars(3.65f,0.70f,0.0f,0.8f,69);
			pillarb[numb_of_pillars++] = new Pillars(8.00f,3.00f,0.0f,0.8f,69);
			}
		else if(level==5)
			{
			// Stage 5
			bgimage = 33; level_length=35;
			baddiesb[numb_of_baddys++] = new BaddyG(2);
			baddiesb[numb_of_baddys++] = new BaddyB(7);
			baddiesb[numb_of_baddys++] = new BaddyI(7);
			floorb[numb_of_floors++] = new Floor(13,17);
			baddiesb[numb_of_baddys++] = new BaddyE(13,13.2f,16.8f);
			baddiesb[numb_of_baddys++] = new BaddyD(12.25f,false);
			pillarb[numb_of_pillars++] = new Pillars(15.00f,1f,0.0f,0.8f,69);
			baddiesb[numb_of_baddys++] = new BaddyD(13.25f,true);
			baddiesb[numb_of_baddys++] = new BaddyF(20);
			baddiesb[numb_of_baddys++] = new BaddyB(20);
			baddiesb[numb_of_baddys++] = new BaddyG(23);
			baddiesb[numb_of_baddys++] = new BaddyI(25);
			baddiesb[numb_of_baddys++] = new BaddyG(27);
			baddiesb[numb_of_baddys++] = new BaddyG(28);
			baddiesb[numb_of_baddys++] = new BaddyF(33);
			baddiesb[numb_of_baddys++] = new BaddyI(35);
			}
		else if(level==6)
			{
			// Stage 6
			bgimage = 85; level_length=43;
			carb[numb_of_cars++] = new Car(3);
			// Stage 6 builds six cars with the same first argument 3 and second arguments rising
			// in 0.75 steps from the one-argument car up to 3.75.
			carb[numb_of_cars++] = new Car(3,0.75f);
			carb[numb_of_cars++] = new Car(3,1.5f);
			carb[numb_of_cars++] = new Car(3,2.25f);
			carb[numb_of_cars++] = new Car(3,3.0f);
			carb[numb_of_cars++] = new Car(3,3.75f);
			// Floor also accepts a float end value; here it spans only from 4 to 4.2.
			floorb[numb_of_floors++] = new Floor(4,4.2f);
			baddiesb[numb_of_baddys++] = new BaddyA(8);
			baddiesb[numb_of_baddys++] = new BaddyB(9);
			baddiesb[numb_of_baddys++] = new BaddyB(10);
			baddiesb[numb_of_baddys++] = new BaddyA(11);
			baddiesb[numb_of_baddys++] = new BaddyB(12);
			baddiesb[numb_of_baddys++] = new BaddyA(12);
			baddiesb[numb_of_baddys++] = new BaddyG(12);
			baddiesb[numb_of_baddys++] = new BaddyG(11);
			baddiesb[numb_of_baddys++] = new BaddyA(13);
			baddiesb[numb_of_baddys++] = new BaddyB(13);
			floorb[numb_of_floors++] = new Floor(13,17);
			pillarb[numb_of_pillars++] = new Pillars(14.00f,1.4f,1.0f,0.8f,69);
			// Each BaddyH in this stage is added just after a pillar whose first argument matches
			// its own first argument.
			baddiesb[numb_of_baddys++] = new BaddyH(14,14.2f,10);
			carb[numb_of_cars++] = new Car(17);
			carb[numb_of_cars++] = new Car(20);
			baddiesb[numb_of_baddys++] = new BaddyF(22);
			baddiesb[numb_of_baddys++] = new BaddyG(21);
			baddiesb[numb_of_baddys++] = new BaddyA(23);
			carb[numb_of_cars++] = new Car(26);
			baddiesb[numb_of_baddys++] = new BaddyB(27);
			baddiesb[numb_of_baddys++] = new BaddyB(28);
			baddiesb[numb_of_baddys++] = new BaddyG(28);
			baddiesb[numb_of_baddys++] = new BaddyB(31);
			baddiesb[numb_of_baddys++] = new BaddyA(31);
			baddiesb[numb_of_baddys++] = new BaddyB(32);
			baddiesb[numb_of_baddys++] = new BaddyA(32);
			baddiesb[numb_of_baddys++] = new BaddyG(32);
			baddiesb[numb_of_baddys++] = new BaddyG(34);
			baddiesb[numb_of_baddys++] = new BaddyA(35);
			baddiesb[numb_of_baddys++] = new BaddyA(36);
			baddiesb[numb_of_baddys++] = new BaddyA(37);
			baddiesb[numb_of_baddys++] = new BaddyA(38);
			floorb[numb_of_floors++] = new Floor(34,42);
			pillarb[numb_of_pillars++] = new Pillars(35.00f,1.4f,1.0f,0.8f,69);
			baddiesb[numb_of_baddys++] = new BaddyH(35,35.2f,10);
			pillarb[numb_of_pillars++] = new Pillars(38.00f,1.4f,1.0f,0.8f,69);
			baddiesb[numb_of_baddys++] = new BaddyH(38,38.2f,10f);
			carb[numb_of_cars++] = new Car(40);
			}
		else if(level==7)
			{
			// Stage 7
			bgimage = 86; level_length=23;
			floorb[numb_of_floors++] = new Floor(2,15);
			baddiesb[numb_of_baddys++] = new BaddyE(2,2.2f,5.8f);
			baddiesb[numb_of_baddys++] = new BaddyD(4.25f,false);
			pillarb[numb_of_pillars++] = new Pillars(7.00f,1.4f,0.0f,0.8f,69);
			pillarb[numb_of_pillars++] = new Pillars(14.00f,1.0f,0.0f,0.8f,69);
			baddiesb[numb_of_baddys++] = new BaddyD(12.25f,true);
			baddiesb[numb_of_baddys++] = new BaddyH(4,7.3f,15);
			baddiesb[numb_of_baddys++] = new BaddyH(4,7.6f,15);
			baddiesb[numb_of_baddys++] = new BaddyC(16);
			baddiesb[numb_of_baddys++] = new BaddyG(17);
			baddiesb[numb_of_baddys++] = new BaddyF(19);
			baddiesb[numb_of_baddys++] = new BaddyG(21);
			baddiesb[numb_of_baddys++] = new BaddyI(22);
			baddiesb[numb_of_baddys++] = new BaddyC(23);
			}
		else if(level==8)
			{
			// Stage 8, Big Baddy
			bgimage = 85; level_length=0;
			// Stage 8 holds only one Bigbaddy2, no cars, floors or pillars, and level_length 0.
			baddiesb[numb_of_baddys++] = new Bigbaddy2(1);
			}
		else if(level==9)
			{
			// Stage 9
			bgimage = 32; level_length=25;
			baddiesb[numb_of_baddys++] = new BaddyJ(1);
			baddiesb[numb_of_baddys++] = new BaddyJ(2);
			baddiesb[numb_of_baddys++] = new BaddyG(3);
			baddiesb[numb_of_baddys++] = new BaddyI(5);
			baddiesb[numb_of_baddys++] = new BaddyJ(7);
			baddiesb[numb_of_baddys++] = new BaddyB(7);
			baddiesb[numb_of_baddys++] = new BaddyC(9);
			pillarb[numb_of_pillars++] = new Pillars(14.1f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(12,false);
			baddiesb[numb_of_baddys++] = new BaddyG(15);
			baddiesb[numb_of_baddys++] = new BaddyI(15);
			baddiesb[numb_of_baddys++] = new BaddyF(18);
			baddiesb[numb_of_baddys++] = new BaddyA(19);
			baddiesb[numb_of_baddys++] = new BaddyJ(23);
			baddiesb[numb_of_baddys++] = new BaddyJ(24);
			baddiesb[numb_of_baddys++] = new BaddyJ(25);
			baddiesb[numb_of_baddys++] = new BaddyI(25);
			}
		else if(level==10)
			{
			// Stage 10
			bgimage = 86; level_length=37;
			// Stage 10 mixes the one- and two-argument car constructors, pairing cars that share a
			// first argument, such as 1 and then 1 with 1.
			carb[numb_of_cars++] = new Car(1);
			carb[numb_of_cars++] = new Car(1,1);
			baddiesb[numb_of_baddys++] = new BaddyB(2.5f);
			baddiesb[numb_of_baddys++] = new BaddyF(3);
			carb[numb_of_cars++] = new Car(4);
			carb[numb_of_cars++] = new Car(4,1);
			pillarb[numb_of_pillars++] = new Pillars(7.1000004f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(5,false);
			pillarb[numb_of_pillars++] = new Pillars(10.1f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(8,false);
			floorb[numb_of_floors++] = new Floor(8,18);
			pillarb[numb_of_pillars++] = new Pillars(9.00f,2.4f,1.0f,1.2f,69);
			baddiesb[numb_of_baddys++] = new BaddyH(8.2f,9.3f,11.5f);
			baddiesb[numb_of_baddys++] = new BaddyE(8.2f,8.2f,16.8f);
			baddiesb[numb_of_baddys++] = new BaddyE(8.2f,8.2f,12.8f);
			pillarb[numb_of_pillars++] = new Pillars(13.1f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(11,false);
			carb[numb_of_cars++] = new Car(16);
			carb[numb_of_cars++] = new Car(16,1);
			baddiesb[numb_of_baddys++] = new BaddyJ(17.5f);
			carb[numb_of_cars++] = new Car(17,8);
			baddiesb[numb_of_baddys++] = new BaddyJ(22);
			baddiesb[numb_of_baddys++] = new BaddyC(22);
			// A BaddyJ and a BaddyC at 22 appear twice; duplicates are stored as separate entries,
			// not merged.
			baddiesb[numb_of_baddys++] = new BaddyJ(22);
			baddiesb[numb_of_baddys++] = new BaddyC(22.2f);
			carb[numb_of_cars++] = new Car(29);
			carb[numb_of_cars++] = new Car(29,1);
			carb[numb_of_cars++] = new Car(29,2);
			baddiesb[numb_of_baddys++] = new BaddyJ(30);
			baddiesb[numb_of_baddys++] = new BaddyJ(31);
			carb[numb_of_cars++] = new Car(35);
			}
		else if(level==11)
			{
			// Stage 11
			bgimage = 34; level_length=27;
			baddiesb[numb_of_baddys++] = new BaddyA(2);
			baddiesb[numb_of_baddys++] = new BaddyA(3);
			baddiesb[numb_of_baddys++] = new BaddyA(4);
			baddiesb[numb_of_baddys++] = new BaddyB(5);
			baddiesb[numb_of_baddys++] = new BaddyG(5);
			floorb[numb_of_floors++] = new Floor(7,18);
			pillarb[numb_of_pillars++] = new Pillars(8.8f,2.4f,1.0f,1.2f,69);
			baddiesb[numb_of_baddys++] = new BaddyH(8,9.3f,11.5f);
			pillarb[numb_of_pillars++] = new Pillars(10.00f,1.0f,0.0f,1.0f,69);
			baddiesb[numb_of_baddys++] = new BaddyD(8.1f,true);
			pillarb[numb_of_pillars++] = new Pillars(12,2.4f,1.0f,1.2f,69);
			pillarb[numb_of_pillars++] = new Pillars(13.8f,2.4f,1.0f,1.2f,69);
			baddiesb[numb_of_baddys++] = new BaddyH(13,14.3f,18);
			baddiesb[numb_of_baddys++] = new BaddyH(13,14.6f,18);
			pillarb[numb_of_pillars++] = new Pillars(15.2f,1.0f,0.0f,1.2f,69);
			pillarb[numb_of_pillars++] = new Pillars(17.099998f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(15,false);
			pillarb[numb_of_pillars++] = new Pillars(18.300001f,0.6f,0.0f,0.5f,71);
			baddiesb[numb_of_baddys++] = new BaddyD(15.8f,true);
			baddiesb[numb_of_baddys++] = new BaddyB(21);
			baddiesb[numb_of_baddys++] = new BaddyB(22);
			baddiesb[numb_of_baddys++] = new BaddyB(23);
			baddiesb[numb_of_baddys++] = new BaddyI(25);
			baddiesb[numb_of_baddys++] = new BaddyI(25.3f);
			baddiesb[numb_of_baddys++] = new BaddyI(27);
			}
		else if(level==12)
			{
			// Stage 12, Big Baddy
			bgimage = 32; level_length=0;
			// Stage 12 holds only one Bigbaddy3 and level_length 0, mirroring stage 8.
			baddiesb[numb_of_baddys++] = new Bigbaddy3(1);
			}
		// Copy data to defined length fields
		baddy = new Baddys[numb_of_baddys];
		// Copies just the first numb_of_baddys slots; the unused scratch slots are null and are
		// dropped. With an unknown stage this yields a zero-length array rather than null.
		for(int i=0;i<numb_of_baddys;i++) baddy[i] = baddiesb[i];
		car = new Car[numb_of_cars];
		// Same trimming for cars; stages without cars, such as 2, get a zero-length array.
		for(int i=0;i<numb_of_cars;i++) car[i] = carb[i];
		floor = new Floor[numb_of_floors];
		// Same trimming for floors, at most 10 because of the scratch size.
		for(int i=0;i<numb_of_floors;i++) floor[i] = floorb[i];		
		pillar = new Pillars[numb_of_pillars];
		// Same trimming for pillars; after this all four arrays exactly match their counts.
		for(int i=0;i<numb_of_pillars;i++) pillar[i] = pillarb[i];		
		}
	}
