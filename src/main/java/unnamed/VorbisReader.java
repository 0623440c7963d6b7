/*
 * Reads Vorbis headers from an Ogg stream and sizes audio packets. readHeaders is called once per
 * header packet: the first call builds the identification header and the output Format, a packet
 * whose first byte has low seven bits equal to 3 adds the setup and creates a seek map, and a
 * packet whose first byte is -1 ends header reading. preparePayload reads the block size of such
 * packets. resetState with true discards both the header and the seek map so header reading starts
 * over.
 */
package unnamed;

import java.util.Arrays;

public final class VorbisReader extends StreamReader {
   public VorbisSeekMap seekMap;
   public IdentificationHeader identificationHeader;

   @Override
   public final long preparePayload(ParsableByteArray packet) {
      byte[] data = packet.data;
      if (data[0] == -1) {
         // Packet mode is the top four bits of the third byte; for data[2] equal to 0x65 this
         // gives 6.
         int packetMode = (data[2] & 255) >> 4;
         if (packetMode == 6 || packetMode == 7) {
            // Modes 6 and 7 carry four extra bytes and padding that must be skipped before the
            // block size can be read.
            packet.skipBytes(4);
            packet.skipPadding();
         }

         long blockSize = (long)BlockSizeReader.readBlockSize(packetMode, packet);
         // Rewinds so the packet can be read again from its start after sizing.
         packet.setPosition(0);
         return blockSize;
      } else {
         // Packets whose first byte is not -1 report -1 instead of a block size.
         return -1L;
      }
   }

   @Override
   public final boolean readHeaders(ParsableByteArray packet, long position, Holder setupData) {
      byte[] data = packet.data;
      IdentificationHeader header = this.identificationHeader;
      if (header == null) {
         // First header packet: bytes from index 9 up to the packet limit feed the Format, whose
         // sample MIME type is set to the normalized "audio/ogg"; returning true asks for more
         // header packets.
         this.identificationHeader = new IdentificationHeader(data, 17);
         byte[] metaDataCopy = Arrays.copyOfRange(data, 9, packet.limit);
         FormatBuilder builder = this.identificationHeader.getFormat(metaDataCopy, null).buildUpon();
         builder.sampleMimeType = MimeTypeUtils.normalize("audio/ogg");
         setupData.format = new Format(builder);
         return true;
      } else {
         if ((data[0] & 127) == 3) {
            VorbisSetup setup = SetupReader.readSetup(packet);
            // The new header copies every field of the earlier one but adds the parsed setup, and
            // the seek map starts with both granules at -1.
            IdentificationHeader updatedHeader = new IdentificationHeader(
                  header.version,
                  header.channels,
                  header.sampleRate,
                  header.maxBitrate,
                  header.nominalBitrate,
                  header.minBitrate,
                  header.blockSize0,
                  header.blockSize1,
                  setup,
                  header.data
               );
            this.identificationHeader = updatedHeader;
            VorbisSeekMap newSeekMap = new VorbisSeekMap();
            newSeekMap.identificationHeader = updatedHeader;
            newSeekMap.setup = setup;
            newSeekMap.endGranule = -1L;
            newSeekMap.startGranule = -1L;
            seekMap = newSeekMap;
            return true;
         } else if (data[0] == -1) {
            VorbisSeekMap currentSeekMap = this.seekMap;
            if (currentSeekMap != null) {
               // The current stream position becomes the seek map's end granule; if no setup
               // packet came first, no seek map is handed out.
               currentSeekMap.endGranule = position;
               setupData.seekMap = currentSeekMap;
            }

            ((Format)setupData.format).getClass();
            // getClass throws if no Format was set by the first call, and returning false stops
            // header reading.
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void resetState(boolean headerData) {
      super.resetState(headerData);
      // Clears header and seek map only when the flag is true, so the next readHeaders call treats
      // its packet as the identification header.
      if (headerData) {
         identificationHeader = null;
         seekMap = null;
      }
   }
}
