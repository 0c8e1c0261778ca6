/*
 * Runs one session's digit-guessing game: setLevel calls init to draw a secret of distinct digits,
 * and each play either raises the level and starts a new round on an exact match or records a
 * scored Move in history.
 */
package com.example.web.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

@Named("state")
@SessionScoped
public class GameState implements Serializable {

  private String secret;

  private String guess;

  private int level;

  private List<Move> history = new ArrayList<>();

  private int tries;

  public String getSecret() {
    return secret;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public String getGuess() {
    return guess;
  }

  public void setGuess(String guess) {
    this.guess = guess;
  }

  public List<Move> getHistory() {
    return history;
  }

  public int getTries() {
    return tries;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
    this.init();
  }

  public void init() {
    this.secret = createSecret();
    System.err.println("Secret: " + this.secret);
    this.history.clear();
    this.tries = 0;
  }

  private String createSecret() {
    Set<Integer> secret = new LinkedHashSet<>();
    // Without the cap, more than ten distinct digits would have to be drawn and the loop would
    // never end; level 0 still gives one digit, because the first add runs before the loop.
    int length = Math.min(this.level, 10);
    // The first digit is drawn from 1 to 9, so there is no leading zero; the LinkedHashSet drops
    // repeated draws and keeps draw order.
    secret.add(getRandom(1, 9));
    while (secret.size() < length) {
      secret.add(getRandom(0, 9));
    }

    System.err.println("Level: " + this.level);
    System.err.println(secret);

    StringBuilder sb = new StringBuilder();
    for (Integer i : secret) {
      sb.append(i);
    }

    return sb.toString();
  }

  /**
   * A null outcome keeps the user on the same view.
   */
  public String play() {
    this.tries++;
    if (this.guess.equals(this.secret)) {
      this.level++;
      this.init();
    } else {
      String eval = this.evaluate();
      this.history.add(new Move(this.guess, eval));
    }
    return null;
  }

  private String evaluate() {
    String eval = "";
    int perfectMatch = 0;
    int partialMatch = 0;
    for (int i = 0; i < this.secret.length(); i++) {
      // Each secret digit is checked against every guess position: the same index counts as +,
      // another index as -; secret 123 with guess 132 gives +1-2.
      for (int j = 0; j < this.guess.length(); j++) {
        if (this.secret.charAt(i) == this.guess.charAt(j)) {
          if (i == j) {
            perfectMatch++;
          } else {
            partialMatch++;
          }
        }
      }
    }
    if (partialMatch == 0 && perfectMatch == 0) {
      eval = "No match!";
    }
    if (perfectMatch > 0) {
      eval = eval + "+" + perfectMatch;
    }
    if (partialMatch > 0) {
      eval = eval + "-" + partialMatch;
    }
    return eval;
  }

  private int getRandom(int min, int max) {
    // Math.random lies in [0,1), so the cast yields min to max inclusive.
    return (int) (Math.random() * (max - min + 1) + min);
  }

}
