package com.sybevio.bluetoothspy.visualizer;

/**
 * Contains a byte array representation of a waveform capture.
 */
public class AudioData {

  public byte[] bytes;

  /**
   * Stores the given array itself, not a copy, so later writes to it show through.
   */
  public AudioData(byte[] bytes) {
    this.bytes = bytes;
  }

}
