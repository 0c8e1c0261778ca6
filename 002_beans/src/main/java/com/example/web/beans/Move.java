/*
 * Holds one wrong guess with its evaluation text, as GameState adds it to history; the no-argument
 * constructor and setters let it work as a serializable bean, and toString shows both fields.
 */
package com.example.web.beans;

import java.io.Serializable;

public class Move implements Serializable {

  private String guess;

  private String evaluation;

  public Move() {
    // Do nothing;
  }

  public Move(String guess, String evaluation) {
    this.guess = guess;
    this.evaluation = evaluation;
  }

  public String getGuess() {
    return guess;
  }

  public void setGuess(String guess) {
    this.guess = guess;
  }

  public String getEvaluation() {
    return evaluation;
  }

  public void setEvaluation(String evaluation) {
    this.evaluation = evaluation;
  }

  @Override
  public String toString() {
    return "Move [guess=" + guess + ", evaluation=" + evaluation + "]";
  }

}
