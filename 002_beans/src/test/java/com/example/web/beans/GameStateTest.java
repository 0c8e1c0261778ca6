/*
 * Drives GameState through whole games. setLevel draws a secret of that many distinct digits and
 * resets the moves, play scores the current guess into the history and counts a try, and a correct
 * guess moves to the next level with a new secret. Each test uses its own GameState, and the
 * secret is set directly wherever a fixed answer is needed.
 */
package com.example.web.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

public class GameStateTest {

  private final GameState state = new GameState();

  /**
   * Only the newest history entry is read, because moves from earlier calls stay in the history.
   */
  private String evaluate(String secret, String guess) {
    state.setSecret(secret);
    state.setGuess(guess);
    state.play();
    return state.getHistory().get(state.getHistory().size() - 1).getEvaluation();
  }

  @Test
  public void startsAtALevelWithASecretOfThatManyDistinctDigits() {
    // Level 10 uses every digit once, so the draw is tested at its limit.
    for (int level = 1; level <= 10; level++) {
      state.setLevel(level);
      String secret = state.getSecret();
      assertEquals(level, secret.length(), secret);
      assertEquals(level, secret.chars().distinct().count(), secret);
      assertNotEquals('0', secret.charAt(0), secret);
      assertTrue(state.getHistory().isEmpty());
      assertEquals(0, state.getTries());
      // A letter can never match a digit secret, so each level leaves a move behind that the next
      // setLevel must clear; the history and try checks at the top of the loop confirm it.
      state.setGuess("a");
      state.play();
    }
    // A level 1 secret is a single digit every time, not only when a second draw repeats the first.
    for (int game = 0; game < 50; game++) {
      state.setLevel(1);
      assertEquals(1, state.getSecret().length(), state.getSecret());
    }
  }

  @Test
  public void aWrongGuessAddsAMoveAndCountsATry() {
    state.setLevel(3);
    state.setSecret("123");
    state.setGuess("456");
    assertNull(state.play());
    assertEquals(1, state.getHistory().size());
    assertEquals("456", state.getHistory().get(0).getGuess());
    assertEquals("No match!", state.getHistory().get(0).getEvaluation());
    assertEquals(1, state.getTries());
    assertEquals("123", state.getSecret());
  }

  @Test
  public void theRightGuessRaisesTheLevelAndStartsANewSecret() {
    state.setLevel(3);
    state.setGuess("789");
    state.play();
    state.setGuess(state.getSecret());
    assertNull(state.play());
    assertEquals(4, state.getLevel());
    assertEquals(4, state.getSecret().length());
    assertTrue(state.getHistory().isEmpty());
    assertEquals(0, state.getTries());
  }

  @Test
  public void evaluatesPerfectAndPartialMatches() {
    state.setLevel(4);
    assertEquals("+2", evaluate("1234", "1256"));
    assertEquals("-2", evaluate("1234", "5612"));
    // 1 and 2 are in place, while 3 and 4 occur at swapped positions, giving +2-2.
    assertEquals("+2-2", evaluate("1234", "1243"));
    assertEquals("No match!", evaluate("1234", "5678"));
    // Each equal pair counts, so a repeated digit of the guess is counted again.
    assertEquals("+1-1", evaluate("12", "11"));
  }

  @Test
  public void aGameInProgressSurvivesThePassivationOfItsSession() throws Exception {
    state.setLevel(2);
    state.setGuess("ab");
    state.play();
    // Round-trips the state through Java serialization in memory; this fails with
    // NotSerializableException if GameState or a history entry is not Serializable.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(state);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      GameState restored = (GameState) in.readObject();
      assertEquals(state.getSecret(), restored.getSecret());
      assertEquals("ab", restored.getHistory().get(0).getGuess());
      assertEquals(1, restored.getTries());
    }
  }
}
