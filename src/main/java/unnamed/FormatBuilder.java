/*
 * Holds mutable media-format fields that build() passes to a new Format. The no-argument
 * constructor sets unset markers, while the int constructor leaves every field at its Java
 * default.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
   public int accessibilityChannel;
   public int bitrate;
   public int cueReplacementBehavior;
   public int encoderDelay;
   public int encoding;
   public int height;
   public int maxInputSize;
   public int pcmEncoding;
   public int pixelHeight;
   public int pixelWidth;
   public int rotationDegrees;
   public int sampleRate;
   public int stereoMode;
   public int tileCountHorizontal;
   public int tileCountVertical;
   public int width;
   public long durationUs;
   public float pixelAspectRatio;
   public float volume;
   public String codecs;
   public String containerMimeType;
   public String id;
   public String language;
   public Metadata metadata;
   public DrmInitData drmInitData;
   public String sampleMimeType;
   public AbstractEntryList colorInfo;
   public boolean forcedSubtitle;
   public int selectionFlags;
   public int typeBits;
   public int maxSubLayers;
   public int roleFlags;
   public int channelCount;
   public int maxBitrate;
   public int maxNumReorderSamples;
   public int encodingPcmFlags;
   public ProjectionInfo projection;
   public List initializationData;
   public String label;
   public byte[] extraData;

   public FormatBuilder() {
      // Most int fields use -1 for unset, durationUs uses Long.MAX_VALUE, pixelAspectRatio -1.0
      // and volume 1.0; rotationDegrees (no rotation), typeBits and encodingPcmFlags start at 0.
      this.colorInfo = RegularEntryList.EMPTY;
      this.pixelWidth = -1;
      this.pixelHeight = -1;
      this.roleFlags = -1;
      this.selectionFlags = -1;
      this.durationUs = Long.MAX_VALUE;
      this.channelCount = -1;
      this.encoding = -1;
      this.pcmEncoding = -1;
      this.encoderDelay = -1;
      this.pixelAspectRatio = -1.0F;
      this.volume = 1.0F;
      this.accessibilityChannel = -1;
      this.tileCountHorizontal = -1;
      this.tileCountVertical = -1;
      this.cueReplacementBehavior = -1;
      this.stereoMode = -1;
      this.maxSubLayers = -1;
      this.rotationDegrees = 0;
      this.maxInputSize = -1;
      this.maxNumReorderSamples = -1;
      this.typeBits = 0;
      this.encodingPcmFlags = 0;
   }

   /**
    * Sets nothing, so ints are 0 and references, including colorInfo, are null; pixelWidth, for
    * example, is 0 here rather than -1.
    */
   public FormatBuilder(int unused) {
   }

   public final Format build() {
      // Each call makes a new Format from the field values at that moment.
      return new Format(this);
   }
}
