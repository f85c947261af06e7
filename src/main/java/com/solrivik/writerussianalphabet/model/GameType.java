/*
 * Defines the four game categories, each carrying a display label, plus static helpers that return
 * them as ordered lists of labels or of constants.
 */
package com.solrivik.writerussianalphabet.model;

import java.util.ArrayList;
import java.util.List;

public enum GameType {
    GAME_OPTION_ALL_CATEGORY("All Alphabets"),
    GAME_OPTION_CAPITAL_LETTERS("Capital Letters"),
    GAME_OPTION_SMALL_LETTERS("Small Letters"),
    GAME_OPTION_NUMBERS("Numbers");

    private String name;

    GameType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps declaration order, so index i here is the label of GameType.values()[i].
     */
    public static List<String> getGameTypeNames() {
        List<String> gameTypeNames = new ArrayList<>();
        for(GameType gameType: GameType.values()) {
            gameTypeNames.add(gameType.getName());
        }
        return gameTypeNames;
    }


    /**
     * Names all four labels by hand in declaration order; a newly added constant would reach
     * getGameTypeNames but not this list.
     */
    public static List<String> getMemoryGameGameTypeNames() {
        List<String> gameTypeNames = new ArrayList<>();

        gameTypeNames.add(GameType.GAME_OPTION_ALL_CATEGORY.getName());
        gameTypeNames.add(GameType.GAME_OPTION_CAPITAL_LETTERS.getName());
        gameTypeNames.add(GameType.GAME_OPTION_SMALL_LETTERS.getName());
        gameTypeNames.add(GameType.GAME_OPTION_NUMBERS.getName());

        return gameTypeNames;
    }

    /**
     * Matches getMemoryGameGameTypeNames position for position, so an index chosen from those
     * labels selects the constant at that index here.
     */
    public static List<GameType> getMemoryGameGameType() {
        List<GameType> gameTypes = new ArrayList<>();

        gameTypes.add(GAME_OPTION_ALL_CATEGORY);
        gameTypes.add(GAME_OPTION_CAPITAL_LETTERS);
        gameTypes.add(GAME_OPTION_SMALL_LETTERS);
        gameTypes.add(GAME_OPTION_NUMBERS);
        return gameTypes;
    }
}
