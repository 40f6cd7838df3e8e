package com.sybevio.bluetoothspy.visualizer;

/**
 * Contains a byte array representation of an FFT capture.
 */
public class FFTData {

  public byte[] bytes;

  /**
   * Stores the given array itself, not a copy, so later writes to it show through.
   */
  public FFTData(byte[] bytes) {
    this.bytes = bytes;
  }

}
