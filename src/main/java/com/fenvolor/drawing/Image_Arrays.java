/*
 * Supplies static lookup tables for a step-by-step drawing catalog: a list of display titles, a
 * parallel list of thumbnail drawable ids, and one array per subject holding the drawable ids of
 * its successive drawing stages. The title and thumbnail arrays line up by index, so position 5 in
 * each refers to the same subject. Every stage array ends with R.drawable.blank after its numbered
 * stages. The stage counts differ between subjects, so code walking them must use each array's own
 * length rather than a fixed count.
 */
package com.fenvolor.drawing;

/**
 * Silences IDE inspections that would flag these public members as narrowable or as having no
 * visible use inside this class.
 */
@SuppressWarnings({ "WeakerAccess", "unused" })
public class Image_Arrays {

    // Display titles, 20 entries. Index i here matches index i in icons, so inserting or
    // reordering a title needs the same change in icons. The final modifier fixes only the array
    // reference: its elements can still be written by any code that holds it, and every reader
    // would see the change.
    public static final String[] names = new String[]
    {
            "Astronaut",
            "Ballerina",
            "Baseball Player",
            "Basketball Player",
            "BMX Biker",
            "Bride And Groom",
            "Cheerleader",
            "Clown",
            "Cowboy",
            "Cowgirl On A Horse",
            "Cricket Player",
            "Elvis Presley",
            "Fireman",
            "Football Player",
            "Gladiator",
            "Gymnast",
            "Hockey Player",
            "Japanese Geisha",
            "Knight On Horse",
            "Scuba Diver"
    };
    
    // Android drawable resource ids for the subject thumbnails, in the same order and count (20)
    // as names. The per-subject stage arrays below are declared in this same order, but they
    // correspond to these entries only by naming, not through any index shown here.
    public static final int[] icons = new int[]
    {
            R.drawable.astronaut,
            R.drawable.ballerina,
            R.drawable.baseball_player,
            R.drawable.basketball_player,
            R.drawable.bmx_biker,
            R.drawable.bride_and_groom,
            R.drawable.cheerleader,
            R.drawable.clown,
            R.drawable.cowboy,
            R.drawable.cowgirl_on_a_horse,
            R.drawable.cricket_player,
            R.drawable.elvis_presley,
            R.drawable.fireman,
            R.drawable.football_player,
            R.drawable.gladiator,
            R.drawable.gymnast,
            R.drawable.hockey_player,
            R.drawable.japanese_geisha,
            R.drawable.knight_on_horse,
            R.drawable.scuba_diver
    };
    
    // Stage images for the astronaut: ids for stages 0 through 8, then the blank drawable, for a
    // length of 10. For example, astronaut[8] is the final numbered stage and astronaut[9] is
    // blank.
    public static final int[] astronaut = new int[]
    {
            R.drawable.astronaut_0,
            R.drawable.astronaut_1,
            R.drawable.astronaut_2,
            R.drawable.astronaut_3,
            R.drawable.astronaut_4,
            R.drawable.astronaut_5,
            R.drawable.astronaut_6,
            R.drawable.astronaut_7,
            R.drawable.astronaut_8,
            R.drawable.blank
    };
    
    // Unlike the nine-stage arrays, the ballerina has ten numbered stages (0 through 9), so blank
    // sits at index 10 and the length is 11.
    public static final int[] ballerina = new int[]
    {
            R.drawable.ballerina_0,
            R.drawable.ballerina_1,
            R.drawable.ballerina_2,
            R.drawable.ballerina_3,
            R.drawable.ballerina_4,
            R.drawable.ballerina_5,
            R.drawable.ballerina_6,
            R.drawable.ballerina_7,
            R.drawable.ballerina_8,
            R.drawable.ballerina_9,
            R.drawable.blank
    };
    
    public static final int[] baseball_player = new int[]
    {
            R.drawable.baseball_player_0,
            R.drawable.baseball_player_1,
            R.drawable.baseball_player_2,
            R.drawable.baseball_player_3,
            R.drawable.baseball_player_4,
            R.drawable.baseball_player_5,
            R.drawable.baseball_player_6,
            R.drawable.baseball_player_7,
            R.drawable.baseball_player_8,
            R.drawable.blank
    };
    
    public static final int[] basketball_player = new int[]
    {
            R.drawable.basketball_player_0,
            R.drawable.basketball_player_1,
            R.drawable.basketball_player_2,
            R.drawable.basketball_player_3,
            R.drawable.basketball_player_4,
            R.drawable.basketball_player_5,
            R.drawable.basketball_player_6,
            R.drawable.basketball_player_7,
            R.drawable.basketball_player_8,
            R.drawable.blank
    };
    
    public static final int[] bmx_biker = new int[]
    {
            R.drawable.bmx_biker_0,
            R.drawable.bmx_biker_1,
            R.drawable.bmx_biker_2,
            R.drawable.bmx_biker_3,
            R.drawable.bmx_biker_4,
            R.drawable.bmx_biker_5,
            R.drawable.bmx_biker_6,
            R.drawable.bmx_biker_7,
            R.drawable.bmx_biker_8,
            R.drawable.blank
    };
    
    public static final int[] bride_and_groom = new int[]
    {
            R.drawable.bride_and_groom_0,
            R.drawable.bride_and_groom_1,
            R.drawable.bride_and_groom_2,
            R.drawable.bride_and_groom_3,
            R.drawable.bride_and_groom_4,
            R.drawable.bride_and_groom_5,
            R.drawable.bride_and_groom_6,
            R.drawable.bride_and_groom_7,
            R.drawable.bride_and_groom_8,
            R.drawable.blank
    };
    
    public static final int[] cheerleader = new int[]
    {
            R.drawable.cheerleader_0,
            R.drawable.cheerleader_1,
            R.drawable.cheerleader_2,
            R.drawable.cheerleader_3,
            R.drawable.cheerleader_4,
            R.drawable.cheerleader_5,
            R.drawable.cheerleader_6,
            R.drawable.cheerleader_7,
            R.drawable.cheerleader_8,
            R.drawable.blank
    };
    
    // The clown stage ids carry a _how_to_draw suffix that the other subjects' ids lack. The array
    // still holds stages 0 through 8 and then blank, for a length of 10.
    public static final int[] clown = new int[]
    {
            R.drawable.clown_0_how_to_draw,
            R.drawable.clown_1_how_to_draw,
            R.drawable.clown_2_how_to_draw,
            R.drawable.clown_3_how_to_draw,
            R.drawable.clown_4_how_to_draw,
            R.drawable.clown_5_how_to_draw,
            R.drawable.clown_6_how_to_draw,
            R.drawable.clown_7_how_to_draw,
            R.drawable.clown_8_how_to_draw,
            R.drawable.blank
    };
    
    public static final int[] cowboy = new int[]
    {
            R.drawable.cowboy_0,
            R.drawable.cowboy_1,
            R.drawable.cowboy_2,
            R.drawable.cowboy_3,
            R.drawable.cowboy_4,
            R.drawable.cowboy_5,
            R.drawable.cowboy_6,
            R.drawable.cowboy_7,
            R.drawable.cowboy_8,
            R.drawable.blank
    };
    
    public static final int[] cowgirl_on_a_horse = new int[]
    {
            R.drawable.cowgirl_on_a_horse_0,
            R.drawable.cowgirl_on_a_horse_1,
            R.drawable.cowgirl_on_a_horse_2,
            R.drawable.cowgirl_on_a_horse_3,
            R.drawable.cowgirl_on_a_horse_4,
            R.drawable.cowgirl_on_a_horse_5,
            R.drawable.cowgirl_on_a_horse_6,
            R.drawable.cowgirl_on_a_horse_7,
            R.drawable.cowgirl_on_a_horse_8,
            R.drawable.blank
    };
    
    public static final int[] cricket_player = new int[]
    {
            R.drawable.cricket_player_0,
            R.drawable.cricket_player_1,
            R.drawable.cricket_player_2,
            R.drawable.cricket_player_3,
            R.drawable.cricket_player_4,
            R.drawable.cricket_player_5,
            R.drawable.cricket_player_6,
            R.drawable.cricket_player_7,
            R.drawable.cricket_player_8,
            R.drawable.blank
    };
    
    public static final int[] elvis_presley = new int[]
    {
            R.drawable.elvis_presley_0,
            R.drawable.elvis_presley_1,
            R.drawable.elvis_presley_2,
            R.drawable.elvis_presley_3,
            R.drawable.elvis_presley_4,
            R.drawable.elvis_presley_5,
            R.drawable.elvis_presley_6,
            R.drawable.elvis_presley_7,
            R.drawable.elvis_presley_8,
            R.drawable.blank
    };
    
    public static final int[] fireman = new int[]
    {
            R.drawable.fireman_0,
            R.drawable.fireman_1,
            R.drawable.fireman_2,
            R.drawable.fireman_3,
            R.drawable.fireman_4,
            R.drawable.fireman_5,
            R.drawable.fireman_6,
            R.drawable.fireman_7,
            R.drawable.fireman_8,
            R.drawable.blank
    };
    
    // Like most arrays here, this one has ten entries. Adding a stage means inserting its id
    // before blank, so that blank stays last and the numbered stages stay in drawing order.
    public static final int[] football_player = new int[]
    {
            R.drawable.football_player_0,
            R.drawable.football_player_1,
            R.drawable.football_player_2,
            R.drawable.football_player_3,
            R.drawable.football_player_4,
            R.drawable.football_player_5,
            R.drawable.football_player_6,
            R.drawable.football_player_7,
            R.drawable.football_player_8,
            R.drawable.blank
    };
    
    public static final int[] gladiator = new int[]
    {
            R.drawable.gladiator_0,
            R.drawable.gladiator_1,
            R.drawable.gladiator_2,
            R.drawable.gladiator_3,
            R.drawable.gladiator_4,
            R.drawable.gladiator_5,
            R.drawable.gladiator_6,
            R.drawable.gladiator_7,
            R.drawable.gladiator_8,
            R.drawable.blank
    };
    
    public static final int[] gymnast = new int[]
    {
            R.drawable.gymnast_0,
            R.drawable.gymnast_1,
            R.drawable.gymnast_2,
            R.drawable.gymnast_3,
            R.drawable.gymnast_4,
            R.drawable.gymnast_5,
            R.drawable.gymnast_6,
            R.drawable.gymnast_7,
            R.drawable.gymnast_8,
            R.drawable.blank
    };
    
    // Hockey player has only eight numbered stages (0 through 7), so blank is at index 8 and the
    // length is 9, one shorter than most other stage arrays.
    public static final int[] hockey_player = new int[]
    {
            R.drawable.hockey_player_0,
            R.drawable.hockey_player_1,
            R.drawable.hockey_player_2,
            R.drawable.hockey_player_3,
            R.drawable.hockey_player_4,
            R.drawable.hockey_player_5,
            R.drawable.hockey_player_6,
            R.drawable.hockey_player_7,
            R.drawable.blank
    };
    
    public static final int[] japanese_geisha = new int[]
    {
            R.drawable.japanese_geisha_0,
            R.drawable.japanese_geisha_1,
            R.drawable.japanese_geisha_2,
            R.drawable.japanese_geisha_3,
            R.drawable.japanese_geisha_4,
            R.drawable.japanese_geisha_5,
            R.drawable.japanese_geisha_6,
            R.drawable.japanese_geisha_7,
            R.drawable.japanese_geisha_8,
            R.drawable.blank
    };
    
    public static final int[] knight_on_horse = new int[]
    {
            R.drawable.knight_on_horse_0,
            R.drawable.knight_on_horse_1,
            R.drawable.knight_on_horse_2,
            R.drawable.knight_on_horse_3,
            R.drawable.knight_on_horse_4,
            R.drawable.knight_on_horse_5,
            R.drawable.knight_on_horse_6,
            R.drawable.knight_on_horse_7,
            R.drawable.knight_on_horse_8,
            R.drawable.blank
    };
    
    // Last of the twenty stage arrays, one for each entry in names. Scuba diver has stages 0
    // through 8 and then blank, for a length of 10.
    public static final int[] scuba_diver = new int[]
    {
            R.drawable.scuba_diver_0,
            R.drawable.scuba_diver_1,
            R.drawable.scuba_diver_2,
            R.drawable.scuba_diver_3,
            R.drawable.scuba_diver_4,
            R.drawable.scuba_diver_5,
            R.drawable.scuba_diver_6,
            R.drawable.scuba_diver_7,
            R.drawable.scuba_diver_8,
            R.drawable.blank
    };
}
